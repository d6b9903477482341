/*
 * Click handler that hides the panel's loading view, so tapping the view dismisses it.
 */
package hsdp.client;

import android.view.View;

import java.util.Objects;

public final class LoadingPanelClickListener implements View.OnClickListener {
    public final LoadingPanel panel;

    public LoadingPanelClickListener(LoadingPanel panel) {
        Objects.requireNonNull(panel);
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        this.panel.hideLoading();
    }
}
