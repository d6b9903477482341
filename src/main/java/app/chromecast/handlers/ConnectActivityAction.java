/*
 * Kotlin Function0 that switches the connecting flag of ConnectActivity's view model off and
 * returns Unit.
 */
package app.chromecast.handlers;

import com.dalvevan.chromecast.ui.ConnectActivity;

import kotlin.jvm.functions.Function0;

/**
 * Clears the connecting state of the ConnectActivity view model
 */
public final class ConnectActivityAction implements Function0 {
    /**
     * Both values lead to the same setConnecting(false) call, so the mode does not change the
     * outcome.
     */
    public final int mode;
    public final ConnectActivity activity;

    public ConnectActivityAction(ConnectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                int index = ConnectActivity.REQUEST_CODE;
                this.activity.getConnectViewModel().setConnecting(false);
                break;

            default:
                // Notify ViewModel of connection stop
                index = ConnectActivity.REQUEST_CODE;
                this.activity.getConnectViewModel().setConnecting(false);
                break;
        }
        // Returns Unit so the class satisfies Function0 for Kotlin callers.
        return kotlin.Unit.INSTANCE;
    }
}
