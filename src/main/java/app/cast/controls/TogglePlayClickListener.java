/*
 * Toggles between play and pause on the controller's remote media client when its view is clicked.
 */
package app.cast.controls;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public final class TogglePlayClickListener implements View.OnClickListener {

    public final UIMediaController controller;

    public TogglePlayClickListener(UIMediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // The view must be an ImageView, or this cast throws ClassCastException before the client
        // is even checked.
        ImageView play = (ImageView) view;
        RemoteMediaClient remote = controller.getRemoteMediaClient();
        // The click is ignored without a remote client, or when remote.hasMediaSession() is false.
        if (remote == null || !remote.hasMediaSession()) return;
        // One call both pauses and resumes, so this listener needs no local record of the playback
        // state.
        remote.togglePlayback();
    }
}
