/*
 * Runnable that switches a channel screen between an empty state and its list: when the flag is
 * true the empty-state view shows while the list and search views are hidden, otherwise the
 * reverse.
 */
package app.channel;

import android.view.View;

import com.dalvevan.chromecast.iptv.page.ChannelActivity;

public final class ChannelVisibilityRunnable implements Runnable {

    public final boolean isEmpty;

    public final ChannelActivity activity;

    public ChannelVisibilityRunnable(boolean z, ChannelActivity channelActivity) {

        this.isEmpty = z;

        this.activity = channelActivity;
    }

    @Override
    public final void run() {
        int i = ChannelActivity.state;

        boolean bl = this.isEmpty;

        ChannelActivity channelActivity = this.activity;

        // Exactly one of the two groups is visible after run; GONE rather than INVISIBLE also
        // frees the layout space of the hidden views.
        if (bl) {

            channelActivity.getBinding().channelEmptyState.setVisibility(View.VISIBLE);

            channelActivity.getBinding().chanelRcv.setVisibility(View.GONE);

            channelActivity.getBinding().channelSearch.setVisibility(View.GONE);

        }

        else {
            channelActivity.getBinding().channelEmptyState.setVisibility(View.GONE);

            channelActivity.getBinding().chanelRcv.setVisibility(View.VISIBLE);

            channelActivity.getBinding().channelSearch.setVisibility(View.VISIBLE);

        }

    }

}
