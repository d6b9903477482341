/*
 * Forwards a BillingResult to the listener together with the token kept in holder.
 */
package app.billing.override;

import com.android.billingclient.api.BillingResult;

import app.util.ResultConsumer;

public final class TokenResultAdapter implements ResultConsumer {

    public final TokenResultListener listener;
    public final TokenHolder holder;

    public TokenResultAdapter(TokenHolder holder, TokenResultListener listener) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void accept(Object value) {
        BillingResult result = (BillingResult) value;
        // The token is read when accept runs, not at construction, so a later change to
        // holder.token is seen.
        String token = holder.token;
        listener.onTokenResult(result, token);
    }
}
