package com.dalvevan.chromecast.ui

import android.content.Context
import com.google.android.gms.ads.AdSize

/** AdSize.getHeightInPixels under the short name the screens call. */
fun AdSize.a(context: Context): Int = getHeightInPixels(context)
