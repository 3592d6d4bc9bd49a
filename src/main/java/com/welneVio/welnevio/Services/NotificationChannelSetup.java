package com.welneVio.welnevio.Services;

import com.welneVio.welnevio.Activities.NoOpHelper;

/**
 * Called before the notification channel is created. The channel needs nothing prepared
 * beforehand, so this has no effect (as NoOpHelper.doNothing).
 */
public abstract class NotificationChannelSetup {

    public static void prepare() {
        NoOpHelper.doNothing();
    }
}
