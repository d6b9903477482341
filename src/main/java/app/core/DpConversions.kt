package app.core

import android.content.Context

/** Density-independent pixels to pixels, rounded, for views sized in dp (ads/banner/BannerAdView2). */
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
