/*
 * Click handler that closes the mini player via the static MiniPlayerView.close for any view
 * clicked.
 */
package app.ui.handlers;

import android.view.View;

import com.dalvevan.chromecast.ui.view.MiniPlayerView;

public final class MiniPlayerCloseClickListener3 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = MiniPlayerView.instance;
        MiniPlayerView.close();
    }
}
