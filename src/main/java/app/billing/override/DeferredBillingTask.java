/*
 * Packs one of two deferred calls into a Runnable so it can be queued and run later. Each
 * constructor fixes state and fills the three shared slots. run switches on state, casts the slots
 * back to the types that constructor stored, and makes the matching call.
 */
package app.billing.override;

import dramerex.rm;

import android.webkit.WebView;

public final class DeferredBillingTask implements Runnable {

    // 0: product details call on the billing client, 1: WebView call through rm
    public final int state;
    /**
     * Slot types depend on state: listener, client and params for 0; bridge, WebView and script
     * for 1.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DeferredBillingTask(com.android.billingclient.api.OooO0oo_2 client, com.android.billingclient.api.OooO0o0_2 params, ProductDetailsListener listener) {
        this.state = 0;
        this.firstArg = listener;
        this.secondArg = client;
        this.thirdArg = params;
    }

    public DeferredBillingTask(rm bridge, WebView webView, String script) {
        this.state = 1;
        this.firstArg = bridge;
        this.secondArg = webView;
        this.thirdArg = script;
    }

    @Override
    public final void run() {
        switch (state) {
            case 0:
                ProductDetailsListener listener = (ProductDetailsListener) this.firstArg;
                com.android.billingclient.api.OooO0oo_2 client = (com.android.billingclient.api.OooO0oo_2) this.secondArg;
                com.android.billingclient.api.OooO0o0_2 params = (com.android.billingclient.api.OooO0o0_2) this.thirdArg;
                com.android.billingclient.api.OooO0oo_2.OoooOoO(client, params, listener);
                break;
            // Only state 1 reaches here, as the constructors set no other value.
            default:
                rm bridge = (rm) this.firstArg;
                WebView webView = (WebView) this.secondArg;
                String script = (String) this.thirdArg;
                // getClass forces a NullPointerException on a null bridge before the static call.
                bridge.getClass();
                rm.a(webView, script);
                break;
        }
    }
}
