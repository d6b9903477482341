/*
 * Turns a bare BillingResult into a product details response for the listener.
 */
package app.billing.override;

import com.android.billingclient.api.BillingResult;

import app.util.ResultConsumer;

import java.util.ArrayList;

public final class ProductDetailsAdapter implements ResultConsumer {

    public final ProductDetailsListener listener;

    public ProductDetailsAdapter(ProductDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        BillingResult result = (BillingResult) value;
        // No details exist on this path, so both lists are new and empty, and the listener gets
        // the result with nothing to read.
        ProductDetailsQueryResult resultWrapper = new ProductDetailsQueryResult(new ArrayList<>(), new ArrayList<>());
        listener.onProductDetailsResponse(result, resultWrapper);
    }
}
