/* Stand-in for the Chartboost SDK's internal video player, named by the merged media listeners (app/ads/dispatch/Media*Handler) in branches no job uses; it does nothing. */
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

public class e1 {
    public void a(MediaPlayer mediaPlayer) { }

    public static void a(e1 player, MediaPlayer mediaPlayer) { }

    public static boolean b(e1 player, MediaPlayer mediaPlayer, int what, int extra) { return false; }
}
