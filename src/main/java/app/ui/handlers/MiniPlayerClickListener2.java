/*
 * Click handler that passes every click to the handleClick method of the MiniPlayerView given at
 * construction; the view argument is not used.
 */
package app.ui.handlers;

import android.view.View;

import com.dalvevan.chromecast.ui.view.MiniPlayerView;

public final class MiniPlayerClickListener2 implements View.OnClickListener {
    public final MiniPlayerView view;

    public MiniPlayerClickListener2(MiniPlayerView miniPlayerView) {
        this.view = miniPlayerView;
    }

    @Override
    public final void onClick(View view) {
        int i = MiniPlayerView.instance;
        this.view.handleClick();
    }
}
