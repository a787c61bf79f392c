// Stand-in for the store's billing library (billing is not rebuilt here; see README). The stand-in
// client never hands out a purchase; only a test builds one, from JSON with the fields
// "productId", "purchaseToken", "purchaseState" (a PurchaseState value) and "acknowledged".
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public final class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String originalJson;
    private final String signature;
    private final JSONObject data;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.data = new JSONObject(jsonPurchaseInfo);
    }

    public String getSku() {
        return data.optString("productId");
    }

    /**
     * This stub returns the stored field as is, or UNSPECIFIED_STATE when it is absent; the
     * library instead maps the store's raw state codes onto PurchaseState values.
     */
    public int getPurchaseState() {
        return data.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
    }

    public String getPurchaseToken() {
        return data.optString("purchaseToken");
    }

    public boolean isAcknowledged() {
        return data.optBoolean("acknowledged");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public static final class PurchasesResult {
        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
