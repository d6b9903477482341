/*
 * Two single-call wrappers: one registers a receiver on the cast media session service, and the
 * other seeks a media player.
 */
package app.cast.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;

public final class CastReceiverHelper {

    public static Intent registerReceiver(
            com.dalvevan.airplay_mirror_sender.exoplayer.CastMediaSessionService service,
            androidx.media3.session.OooOOoo_2.OooO0o_2 receiver,
            IntentFilter filter
    ) {
        // RECEIVER_NOT_EXPORTED stops other apps from sending broadcasts to this receiver.
        return service.registerReceiver(
                receiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED);
    }

    public static void seekTo(
            MediaPlayer player,
            long timeMs
    ) {
        // SEEK_PREVIOUS_SYNC lands on the sync frame at or before timeMs, so playback may resume
        // slightly earlier than asked.
        player.seekTo(timeMs, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

}
