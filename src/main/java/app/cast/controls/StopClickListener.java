package app.cast.controls;

import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public final class StopClickListener implements View.OnClickListener {

    public final UIMediaController controller;

    public StopClickListener(UIMediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        RemoteMediaClient remote = controller.OooOOo0();
        // The click is ignored without a client, or when remote.OooOO0() is false.
        if (remote == null || !remote.OooOO0()) return;
        remote.OooOo00();
    }
}
