/*
 * Tracks an optional loading View shown through the activity's WindowManager and removes it on the
 * UI thread.
 */
package hsdp.client;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

public final class LoadingPanel {
    @Nullable
    public View loadingView = null;
    public final Activity activity;
    public final WindowManager windowManager;

    public LoadingPanel(Activity activity) {
        this.activity = activity;
        // "window" is Context.WINDOW_SERVICE.
        this.windowManager = (WindowManager) activity.getSystemService("window");
    }

    public final boolean isDarkMode() {
        // Masks uiMode with 48 (UI_MODE_NIGHT_MASK) and checks for 32 (UI_MODE_NIGHT_YES).
        return 32 == (this.activity.getResources().getConfiguration().uiMode & 48);
    }

    public final void hideLoading() {
        Log.i("HsdpLoadingPanel", "try to hideLoading");
        View view = this.loadingView;
        if (view != null) {
            // Removal must run on the UI thread; ViewOrSessionTask code 0 removes the view and
            // clears loadingView.
            this.activity.runOnUiThread(new ViewOrSessionTask(0, this, view));
        }
    }
}
