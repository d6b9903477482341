/*
 * Supplies a shared lambda that creates a new MediaPlayer on each call.
 */
package com.vungle.ads.internal.ui.view

import android.media.MediaPlayer

internal object MediaPlayerFactory {
    val instance: () -> MediaPlayer = { MediaPlayer() }
}
