package com.android.billingclient.api;

/*
 * Stand-in for the Google Play Billing library 2.x/3.0 (com.android.billingclient), which no
 * registry serves at a version with the API the app calls. Only the members the app uses.
 */
public class BillingFlowParams {

    public @interface ProrationMode {
        int IMMEDIATE_WITHOUT_PRORATION = 3;
    }

    private SkuDetails skuDetails;
    private String oldSku;
    private String oldSkuPurchaseToken;
    private int prorationMode;

    SkuDetails getSkuDetails() {
        return skuDetails;
    }

    String getOldSkuPurchaseToken() {
        return oldSkuPurchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public Builder setOldSku(String oldSku, String purchaseToken) {
            params.oldSku = oldSku;
            params.oldSkuPurchaseToken = purchaseToken;
            return this;
        }

        public Builder setReplaceSkusProrationMode(int prorationMode) {
            params.prorationMode = prorationMode;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
