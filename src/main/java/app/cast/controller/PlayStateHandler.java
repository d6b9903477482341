/*
 * Result callback where listeners are notified with false only on failure. On success the item is
 * reported as a photo cast and also opened when the flag is true; no error event is raised either
 * way.
 */
package app.cast.controller;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import remote.common.media.MediaItem;

public final class PlayStateHandler implements Function1<Boolean, Unit> {
    public final MediaItem item;

    public final boolean listener;

    public PlayStateHandler(MediaItem mediaItem, boolean z) {

        this.item = mediaItem;

        this.listener = z;
    }

    @Override

    public final Unit invoke(Boolean obj) {

        boolean success = obj.booleanValue();

        CastController castController = CastController.INSTANCE;

        if (success) {
            castController.reportPhotoCast(this.item);

            if (this.listener) {

                castController.openMediaItem(item);

            }
        }

        else {
            castController.notifyListeners(false);
        }

        return Unit.INSTANCE;

    }
}
