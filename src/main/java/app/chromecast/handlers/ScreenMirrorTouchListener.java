/*
 * Touch listener that sets ScreenMirrorTipsActivity.tapped when a finger lifts off the view.
 */
package app.chromecast.handlers;

import android.view.MotionEvent;
import android.view.View;

import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity;

/**
 * Listener to handle screen touch events
 */
public final class ScreenMirrorTouchListener implements View.OnTouchListener {

    public final ScreenMirrorTipsActivity activity;

    public ScreenMirrorTouchListener(ScreenMirrorTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int index = ScreenMirrorTipsActivity.DEFAULT_STATE;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only ACTION_UP sets the flag, so a single tap sets it once and never clears it here.
            this.activity.tapped = true;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
