package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Stand-in for the Google Play Billing library 2.x/3.0 (com.android.billingclient), which no
 * registry serves at a version with the API the app calls. Only the members the app uses.
 *
 * It behaves as a Play store that connects fine but sells nothing to this device: the connection
 * and the subscription feature answer OK, no SKU details are found, the account holds no
 * purchases, and a purchase flow ends at once with ITEM_UNAVAILABLE. Every answer is unpaid.
 * Callbacks arrive on the main thread.
 * What it sells (onSale) is empty and has no setter: only test code puts items there (by
 * reflection). A flow for an item on sale completes as paid: the account then holds the
 * subscription (replacing the old one named by setOldSku) and the listener gets it with OK.
 */
public class BillingClient {

    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int ITEM_UNAVAILABLE = 4;
    }

    public @interface SkuType {
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    /** SKU details of what the store sells to this device: nothing. */
    private static final List<SkuDetails> onSale = new ArrayList<>();
    /** Subscriptions the device's Play account holds. */
    private static final List<Purchase> owned = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        connected = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!connected) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        return result(FeatureType.SUBSCRIPTIONS.equals(feature)
                ? BillingResponseCode.OK : BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        BillingResult result = result(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        List<SkuDetails> found = new ArrayList<>();
        synchronized (onSale) {
            for (SkuDetails details : onSale) {
                if (connected && params.getSkusList().contains(details.getSku())) found.add(details);
            }
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(result, found));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        synchronized (owned) {
            return new Purchase.PurchasesResult(new ArrayList<>(owned));
        }
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase bought = connected ? buy(params) : null;
        BillingResult result = result(!connected ? BillingResponseCode.SERVICE_DISCONNECTED
                : bought == null ? BillingResponseCode.ITEM_UNAVAILABLE : BillingResponseCode.OK);
        mainHandler.post(() -> listener.onPurchasesUpdated(result, bought == null ? null : Collections.singletonList(bought)));
        return result;
    }

    /** The subscription bought by the flow, or null when the store does not sell the item. */
    private static Purchase buy(BillingFlowParams params) {
        String sku = params.getSkuDetails() == null ? null : params.getSkuDetails().getSku();
        synchronized (onSale) {
            boolean sold = false;
            for (SkuDetails details : onSale) sold |= details.getSku().equals(sku);
            if (!sold) return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("productId", sku);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("orderId", "GPA." + UUID.randomUUID().toString().substring(0, 8));
            json.put("purchaseState", Purchase.PurchaseState.PURCHASED);
            json.put("autoRenewing", true);
            Purchase purchase = new Purchase(json.toString(), "");
            synchronized (owned) {
                for (int i = owned.size() - 1; i >= 0; i--) {
                    if (owned.get(i).getPurchaseToken().equals(params.getOldSkuPurchaseToken())) owned.remove(i);
                }
                owned.add(purchase);
            }
            return purchase;
        } catch (JSONException e) {
            return null;
        }
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, code == BillingResponseCode.OK ? "" : "Not available on this device");
    }
}
