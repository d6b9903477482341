/*
 * Moves the remote stream position 30 seconds ahead on click. When remote.Oooo0() holds, the
 * target is capped at the helper's OooO0o0 value plus its OooO0OO value, both read from the
 * controller's zza helper. Otherwise the plain sum goes to OooOo.
 */
package app.cast.controls;

import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.cast.framework.media.uicontroller.zza;

public final class ForwardClickListener implements View.OnClickListener {

    /**
     * Increment of time in milliseconds used to fast forward the position of a media stream.
     */
    private static final long INCREMENT = 30000L;

    public final UIMediaController controller;

    public ForwardClickListener(UIMediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        RemoteMediaClient remote = controller.OooOOo0();
        if (remote == null || !remote.OooOO0()) return;
        if (remote.Oooo0()) {
            // Example: at 100000 ms the target is 130000. With a start of 0 and a limit of 120000,
            // the seek goes to 120000 instead.
            long seek = remote.OooO0Oo() + INCREMENT;
            zza helper = controller.Oooo0o0;
            long maxProgress = helper.OooO0OO();
            long start = helper.OooO0o0();
            // Math.min keeps the cap inclusive, so a target exactly at start plus limit is sent
            // unchanged.
            remote.OooOo(Math.min(seek, start + maxProgress));
        } else remote.OooOo(remote.OooO0Oo() + INCREMENT);
    }
}
