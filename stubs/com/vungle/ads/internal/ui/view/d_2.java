/* Stand-in for the Vungle SDK's internal media view, named by the merged media listeners (app/ads/dispatch/Media*Handler) in branches no job uses; it does nothing. */
package com.vungle.ads.internal.ui.view;

import android.media.MediaPlayer;

public class d_2 {
    public static void a(d_2 view, MediaPlayer mediaPlayer) { }

    public static void b(d_2 view, MediaPlayer mediaPlayer) { }

    public static boolean b(d_2 view, MediaPlayer mediaPlayer, int what, int extra) { return false; }
}
