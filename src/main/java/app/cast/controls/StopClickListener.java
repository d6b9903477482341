/*
 * Stops playback on the controller's remote media client when its view is clicked.
 */
package app.cast.controls;

import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public final class StopClickListener implements View.OnClickListener {

    /**
     * The client is fetched from the controller on each click rather than stored here. A stop
     * therefore reaches the client current at click time.
     */
    public final UIMediaController controller;

    public StopClickListener(UIMediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        RemoteMediaClient remote = controller.getRemoteMediaClient();
        // The click is ignored without a client, or when remote.hasMediaSession() is false.
        if (remote == null || !remote.hasMediaSession()) return;
        remote.stop();
    }
}
