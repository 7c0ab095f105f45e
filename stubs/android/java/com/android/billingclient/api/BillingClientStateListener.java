package com.android.billingclient.api;

/*
 * Stand-in for the Google Play Billing library 2.x/3.0 (com.android.billingclient), which no
 * registry serves at a version with the API the app calls. Only the members the app uses.
 */
public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
