package com.pgl.ssdk;

import android.view.Window;

/** Window helper of the immersive screens (Android 10 and later). */
public final class OooO00o_2 {

    private OooO00o_2() {
    }

    /** Lets the transparent navigation bar stay clear: no contrast scrim behind it. */
    public static void OooOO0o(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    /** Adds media playback (USAGE_MEDIA) to what a playback capture records. */
    public static android.media.AudioPlaybackCaptureConfiguration.Builder OooO0Oo(android.media.AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(android.media.AudioAttributes.USAGE_MEDIA);
    }
}
