// Stand-in for the Google Play Billing Library (com.android.billingclient:billing, not served here).
// There is no Play Store: the client connects to nothing and owns only what ownedPurchases holds,
// which is empty, so every purchase check answers unpaid. Only tests put purchases there. The store's products are
// storeProducts (empty unless a test adds one); a purchase flow has no Play Store to pay in, so it cannot start.
package com.android.billingclient.api;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /** The purchases the account owns; empty unless a test adds one. */
    public static final List<Purchase> ownedPurchases = new ArrayList<>();
    /** The products the store offers; empty unless a test adds one. */
    public static final List<ProductDetails> storeProducts = new ArrayList<>();
    /** The purchase flows asked for, as the store sees them. */
    public static final List<BillingFlowParams> launchedFlows = new ArrayList<>();

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    /** Answers the owned purchases of the given product type. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : ownedPurchases) {
            if (productType.equals(purchase.getProductType())) {
                found.add(purchase);
            }
        }
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), found);
    }

    /** Answers the store's products among those asked for, of the asked type. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : storeProducts) {
            for (QueryProductDetailsParams.Product product : params.products) {
                if (product.productId.equals(details.getProductId()) && product.productType.equals(details.getProductType())) {
                    found.add(details);
                }
            }
        }
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), found);
    }

    /** No Play Store here to pay in: the flow is noted and cannot start. */
    public BillingResult launchBillingFlow(android.app.Activity activity, BillingFlowParams params) {
        launchedFlows.add(params);
        return result(BillingResponseCode.BILLING_UNAVAILABLE);
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}
