/*
 * Moves the remote stream position 30 seconds back on click. When remote.Oooo0() holds, the target
 * is kept at or above the helper's OooO0Oo value plus its OooO0o0 start, both read from the
 * controller's zza helper. Otherwise the plain difference goes to OooOo.
 */
package app.cast.controls;

import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;
import com.google.android.gms.cast.framework.media.uicontroller.zza;

public final class RewindClickListener implements View.OnClickListener {

    /**
     * Increment of time in milliseconds used to rewind the position of a media stream.
     */
    private static final long INCREMENT = 30000L;

    public final UIMediaController controller;

    public RewindClickListener(UIMediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        RemoteMediaClient remote = controller.OooOOo0();
        if (remote == null || !remote.OooOO0()) return;
        if (remote.Oooo0()) {
            // Example: at 20000 ms the target is -10000. With a start of 0 and a minimum of 0, the
            // seek goes to 0.
            long seek = remote.OooO0Oo() - INCREMENT;
            zza helper = controller.Oooo0o0;
            long minProgress = helper.OooO0Oo();
            long start = helper.OooO0o0();
            remote.OooOo(Math.max(seek, minProgress + start));
        } else remote.OooOo(remote.OooO0Oo() - INCREMENT);
    }
}
