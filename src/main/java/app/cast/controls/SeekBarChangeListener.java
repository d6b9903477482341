/*
 * Bridges CastSeekBar events to the controller. Progress from the bar is relative, so each handler
 * adds the start value from the controller's zza helper (OooO0o0) to get an absolute stream
 * position. OooO00o passes that position to every zzcq callback in the controller's set. OooO0O0
 * first notifies the callbacks that seeking ended, then asks the remote client to seek there.
 */
package app.cast.controls;

import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.cast.framework.media.uicontroller.zza;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.cast.framework.media.widget.zzd;
import com.google.android.gms.internal.cast.zzcq;

import java.util.HashSet;

public final class SeekBarChangeListener extends zzd {

    public final UIMediaController controller;

    public SeekBarChangeListener(UIMediaController controller) {
        this.controller = controller;
    }

    // Progress changed: passes the absolute stream position on to the seek callbacks.
    public final void OooO00o(int progress, boolean seekFinished) {
        // Positions are forwarded only when the flag is true; other progress changes are dropped.
        if (seekFinished) {
            // Oooo0OO is treated as a HashSet, so the callbacks are called in no guaranteed order.
            for (zzcq callback : (HashSet<zzcq>) controller.Oooo0OO) {
                callback.OooO0oO(controller.Oooo0o0.OooO0o0() + progress);
            }
        }
    }

    // Seek ended: notifies the callbacks and seeks the remote client to the chosen position.
    public final void OooO0O0(CastSeekBar seekBar) {
        long relative = seekBar.getProgress();
        for (zzcq callback : (HashSet<zzcq>) controller.Oooo0OO) {
            callback.OooO0o(true);
        }
        RemoteMediaClient remote = controller.OooOOo0();
        // The seek is skipped without a client or when OooOO0() is false, but the callbacks above
        // have already been told the seek ended.
        if (remote != null && remote.OooOO0()) {
            // Example: with a start of 60000 ms and bar progress 15000, the seek goes to 75000.
            long position = controller.Oooo0o0.OooO0o0() + relative;
            MediaSeekOptions.Builder builder = new MediaSeekOptions.Builder();
            builder.OooO00o = position;
            zza helper = controller.Oooo0o0;
            // The flag is true only when remote.OooOO0o() holds and the helper's OooOOO0 accepts
            // the target position.
            boolean resumeState = remote.OooOO0o() && helper.OooOOO0(position);
            builder.OooO0O0 = resumeState;
            remote.OooOoO0(new MediaSeekOptions(builder.OooO00o, builder.OooO0O0));
        }
    }
}
