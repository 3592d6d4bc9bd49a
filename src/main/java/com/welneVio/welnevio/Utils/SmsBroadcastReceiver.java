/*
 * Turns the SMS retrieval broadcast into a callback on the public listener field, which the owner
 * must set before the broadcast arrives. With no listener set, the broadcast is dropped.
 */
package com.welneVio.welnevio.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives SmsRetriever.SMS_RETRIEVED_ACTION after startSmsUserConsent: on success hands the
 * listener the consent intent (which the screen starts to ask the user for the SMS), on a
 * timeout reports a failure.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    public SmsBroadcastReceiverListener smsBroadcastReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) && smsBroadcastReceiverListener != null) {
            Bundle extras = intent.getExtras();
            // A missing extras Bundle or a missing Status falls through both branches, so no
            // callback fires.
            Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // Only SUCCESS and TIMEOUT reach the listener; any other status code is ignored. The
            // consent intent is null when its extra is absent, and onSuccess receives it
            // unchanged.
            if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                smsBroadcastReceiverListener.onSuccess(consentIntent);
            } else if (status != null && status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
                smsBroadcastReceiverListener.onFailure();
            }
        }
    }

    public interface SmsBroadcastReceiverListener {
        void onSuccess(Intent intent);

        void onFailure();
    }
}
