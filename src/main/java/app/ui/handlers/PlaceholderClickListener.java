/*
 * Click handler that only reads the SharedState.defaultDispatcher field; the Lazy value is not
 * evaluated.
 */
package app.ui.handlers;

import android.view.View;

import app.core2.SharedState;

import kotlin.Lazy;

public final class PlaceholderClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Lazy lazyValue = SharedState.defaultDispatcher;
    }
}
