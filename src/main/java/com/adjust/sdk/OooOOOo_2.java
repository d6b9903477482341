package com.adjust.sdk;

import app.cast.controller.CastController;

import remote.common.media.MediaItem;

/**
 * Id 2: posted by ConnectResultHandler 200 ms after a launch connected; the new session plays the
 * item as the other connect results do, and the player screen opens only when playback is set.
 */
public final class OooOOOo_2 implements Runnable {
    public final int id;
    public final MediaItem item;
    public final boolean playback;

    public OooOOOo_2(int id, MediaItem item, boolean playback) {
        this.id = id;
        this.item = item;
        this.playback = playback;
    }

    @Override
    public final void run() {
        if (id == 2) {
            CastController castController = CastController.INSTANCE;
            castController.reportPhotoCast(item);
            if (playback) {
                castController.openMediaItem(item);
            }
        }
    }
}
