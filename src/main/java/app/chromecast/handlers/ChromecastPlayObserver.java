/*
 * Observer whose mode decides what a change does. Mode 0 calls onPlayStatusChanged on an
 * ImagePlayActivity. Any other mode closes a WebPlayActivity with finish.
 */
package app.chromecast.handlers;

import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity;
import com.dalvevan.chromecast.ui.ImagePlayActivity;
import com.dalvevan.chromecast.ui.WebPlayActivity;

import androidx.lifecycle.Observer;

/**
 * Observer that updates the image play screen or closes the web play screen on change
 */
public final class ChromecastPlayObserver implements Observer {
    public final int mode;
    /**
     * Cast in onChanged to the type matching mode, so both must be given consistently.
     */
    public final ChromecastBaseBindingActivity activity;

    public ChromecastPlayObserver(ChromecastBaseBindingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changedValue) {
        int index;

        // Unboxed before the switch, so a null or non-Long value throws in either mode.
        long number = (Long) changedValue;
        switch (this.mode) {
            case 0:
                index = ImagePlayActivity.REQUEST_CODE;
                ((ImagePlayActivity) this.activity).onPlayStatusChanged();
                break;

            default:
                index = WebPlayActivity.TYPE_UNKNOWN;
                ((WebPlayActivity) this.activity).finish();
                break;
        }
    }
}
