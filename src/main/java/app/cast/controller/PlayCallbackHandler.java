/*
 * Result callback that first notifies CastController listeners with false. On success it reports
 * the item as a photo cast and, if the flag is set, opens it. On failure it raises PLAY_ERROR for
 * the player's current session.
 */
package app.cast.controller;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import cast.player.PlayerEvent;

import remote.common.media.MediaItem;

public final class PlayCallbackHandler implements Function1<Boolean, Unit> {
    public final MediaItem item;
    public final boolean listener;

    public PlayCallbackHandler(MediaItem mediaItem, boolean z) {
        this.item = mediaItem;
        this.listener = z;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        boolean success = obj.booleanValue();
        CastController castController = CastController.INSTANCE;
        castController.notifyListeners(false);
        if (success) {
            castController.reportPhotoCast(this.item);
            // With the flag false, success only reports the cast.
            if (this.listener) {
                castController.openMediaItem(item);
            }
        }
        else {
            CastController.getPlayer().notifyEvent(PlayerEvent.EventType.PLAY_ERROR, CastController.getPlayer().getCurrentSession());
        }
        return Unit.INSTANCE;
    }
}
