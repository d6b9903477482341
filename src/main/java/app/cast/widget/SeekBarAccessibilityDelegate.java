/*
 * Makes a CastSeekBar look like a standard SeekBar to accessibility services and lets them scroll
 * it. Events report SeekBar's class name, an item count taken from Oooo00o.OooO0O0, and the
 * current progress as the index. Node info adds scroll forward and backward while the host is
 * enabled. A scroll action moves the bar by a twentieth of that range, then runs the bar's
 * SeekBarChangeListener end-of-seek handler, so the remote client seeks as after a drag.
 */
package app.cast.widget;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import app.cast.controls.SeekBarChangeListener;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

/**
 * A delegate providing information about the {@link CastSeekBar}'s functionality that augments
 * the existing {@link android.view.View#onInitializeAccessibilityEvent(AccessibilityEvent)} and
 * {@link android.view.View#onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo)} methods.
 */
public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {

    public final CastSeekBar seekBar;

    public SeekBarAccessibilityDelegate(CastSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // Reporting SeekBar's class name lets services present the custom view as an ordinary seek
        // bar.
        event.setClassName(SeekBar.class.getName());
        CastSeekBar seekBar = this.seekBar;
        // The item count is the bar's full range and the index is the current progress, so
        // services can announce the position within the range.
        event.setItemCount(seekBar.Oooo00o.OooO0O0);
        event.setCurrentItemIndex(seekBar.getProgress());
    }

    @TargetApi(16)
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(SeekBar.class.getName());
        // Disabled hosts expose no scroll actions, which matches performAccessibilityAction
        // refusing every action while disabled.
        if (host.isEnabled()) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }

    @TargetApi(16)
    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (!host.isEnabled()) return false;
        // Actions the base delegate handles return true here. Only actions it leaves unhandled
        // reach the scroll code below.
        if (super.performAccessibilityAction(host, action, args)) return true;
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD || action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            int n = CastSeekBar.OoooOoo;
            CastSeekBar seekBar = this.seekBar;
            seekBar.OooO0o0();
            // Scroll by a twentieth of the seek bar's range.
            int progress = seekBar.Oooo00o.OooO0O0 / 20;
            // Example: with a range of 100000 the step is 5000, so scrolling backward from 30000
            // asks for 25000. Integer division drops any remainder, and a range under 20 gives a
            // step of 0.
            if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) progress = -progress;
            seekBar.OooO0Oo(seekBar.getProgress() + progress);
            seekBar.Oooo0 = false;
            SeekBarChangeListener listener = seekBar.Oooo0o;
            // Without an attached listener the bar moves but no seek is sent to the remote client.
            if (listener != null) {
                listener.OooO0O0(seekBar);
            }
        }
        // False is returned even after a scroll has been applied.
        return false;
    }
}
