/*
 * Pairs a BillingResult with its product details list, both set once at construction.
 */
package app.billing.override;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public final class ProductDetailsResult {

    /**
     * May be null, so readers must check before use.
     */
    @Nullable
    public final ArrayList productDetails;
    public final BillingResult billingResult;

    public ProductDetailsResult(BillingResult billingResult, @Nullable ArrayList productDetails) {
        this.productDetails = productDetails;
        this.billingResult = billingResult;
    }
}
