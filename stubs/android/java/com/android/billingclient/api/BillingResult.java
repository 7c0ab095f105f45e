package com.android.billingclient.api;

/*
 * Stand-in for the Google Play Billing library 2.x/3.0 (com.android.billingclient), which no
 * registry serves at a version with the API the app calls. Only the members the app uses.
 */
public class BillingResult {

    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
