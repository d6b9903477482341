/*
 * Declares a single callback that pairs a VideoView with an Android View.
 */
package app.player;

import android.view.View;

public interface ViewBinder {
    public void bindView(VideoView videoView, View view);
}
