/*
 * Shows a native ad's video cover image: a centered image view fills the layout, showImage makes
 * it visible and asks the native ad to draw into it, and releaseImage detaches it and frees its
 * bitmap.
 */
package com.vungle.ads.internal.ui.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.vungle.ads.internal.NativeAdInternal
import com.vungle.ads.nativead.NativeVideoListener

internal open class NativeVideoCoverView(context: Context, val internal: NativeAdInternal) :
    RelativeLayout(context) {

    internal var imageView: ImageView? = null

    var nativeVideoListener: NativeVideoListener? = null

    init {
        imageView = ImageView(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            adjustViewBounds = true
        }
        addView(imageView)
    }

    open fun showImage(context: Context) {
        imageView?.visibility = VISIBLE
        internal.displayImage(imageView)
        this.requestLayout()
    }

    open fun releaseImage() {
        removeAllViews()
        // Any failure while reading or recycling the bitmap is swallowed, so the drawable is still
        // cleared below.
        runCatching {
            val bitmapDrawable = imageView?.drawable
            if (bitmapDrawable is BitmapDrawable) {
                val bitmap = bitmapDrawable.bitmap
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
        // Clearing the drawable after recycling keeps the view from drawing the recycled bitmap.
        imageView?.setImageDrawable(null)
    }
}
