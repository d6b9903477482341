/*
 * Editor action listener for the URL field of WebBrowseActivity. On a search or done action with
 * non-empty text it hides the keyboard, loads the input, and switches the screen to a loading
 * state with the editor hidden.
 */
package app.chromecast.handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dalvevan.chromecast.databinding.ActivityWebBrowseBinding;
import com.dalvevan.chromecast.ui.WebBrowseActivity;

/**
 * Listener for URL input action events
 */
public final class WebBrowseEditorActionListener implements TextView.OnEditorActionListener {

    public final WebBrowseActivity activity;

    public WebBrowseEditorActionListener(WebBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int index = WebBrowseActivity.REQUEST_CODE;
        // 3 and 6 are EditorInfo.IME_ACTION_SEARCH and IME_ACTION_DONE; any other action falls
        // through and returns false.
        if (actionId == 3 || actionId == 6) {
            this.activity.hideKeyboard();
            // An empty field returns false after the keyboard is hidden, so nothing loads.
            if (((ActivityWebBrowseBinding) this.activity.getBinding()).etUrl.getText().toString().length() != 0) {
                this.activity.loadInput(((ActivityWebBrowseBinding) this.activity.getBinding()).etUrl.getText().toString());
                ((ActivityWebBrowseBinding) this.activity.getBinding()).etUrl.setText(((ActivityWebBrowseBinding) this.activity.getBinding()).etUrl.getText().toString());
                this.activity.onUrlSubmitted();
                this.activity.showLoading();
                this.activity.setEditorVisible(false);
                // Returning true consumes the action so the IME does not run its default handling.
                return true;
            }
        }
        return false;
    }
}
