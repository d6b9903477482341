/*
 * Click listener whose mode chooses a button: mode 0 closes WebBrowseActivity, any other mode
 * moves the web view forward and refreshes the navigation buttons.
 */
package app.chromecast.handlers;

import android.view.View;

import com.dalvevan.chromecast.databinding.ActivityWebBrowseBinding;
import com.dalvevan.chromecast.ui.WebBrowseActivity;

/**
 * Click listener for the close and forward buttons
 */
public final class WebBrowseClickListener implements View.OnClickListener {

    public final int mode;
    public final WebBrowseActivity activity;

    public WebBrowseClickListener(WebBrowseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index;
        switch (this.mode) {
            case 0:
                index = WebBrowseActivity.REQUEST_CODE;
                this.activity.finish();
                break;

            default:
                // Forward button
                index = WebBrowseActivity.REQUEST_CODE;
                ((ActivityWebBrowseBinding) this.activity.getBinding()).webView.goForward();
                // Run after goForward so the buttons show the new history position, for example
                // turning forward off at the newest page.
                this.activity.updateNavigationButtons();
                break;
        }
    }
}
