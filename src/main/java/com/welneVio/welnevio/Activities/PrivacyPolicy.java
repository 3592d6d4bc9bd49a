/*
 * Fixes page() to "2", so the terms screen always loads the privacy policy whatever the intent
 * holds.
 */
package com.welneVio.welnevio.Activities;

/**
 * The privacy policy page (Config.LINK_PRIVACY_POLICY), opened without extras.
 */
public class PrivacyPolicy extends TermsAndCondition {

    @Override
    protected String page() {
        return "2";
    }
}
