package com.vungle.ads.internal.ui.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.vungle.ads.internal.NativeAdInternal
import com.vungle.ads.internal.util.DensityUtils

internal class AdChoicesView(context: Context) : LinearLayout(context) {
    private val iconSize = DensityUtils.dpToPixels(context, 20)
    private val iconMargin = DensityUtils.dpToPixels(context, 4)
    private var optionalImageView: ImageView? = null
    private val iconView = ImageView(context).apply {
        layoutParams = LayoutParams(iconSize, iconSize)
    }

    private var released = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Attach the view to the root view with a specific position.
     *
     * @param rootView     the root view
     * @param position     the position of the view, 0 is top left, 1 is top right, 2 is bottom left, 3 is bottom right
     * @param nativeAdInternal the native ad
     */
    fun attachToRoot(rootView: FrameLayout, position: Int, nativeAdInternal: NativeAdInternal) {
        // A view that already has a parent cannot be added again, so it is detached from any
        // previous root first.
        parent?.run {
            (this as ViewGroup).removeView(this@AdChoicesView)
        }
        rootView.addView(this@AdChoicesView)
        released = false
        // remove all the views attached before
        removeAllViews()

        // calculate the full view width, use FrameLayout.LayoutParams
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, iconSize).apply {
            // Any position outside 0 to 3 falls back to top right, like 1.
            gravity = when (position) {
                0 -> Gravity.START or Gravity.TOP
                1 -> Gravity.END or Gravity.TOP
                2 -> Gravity.START or Gravity.BOTTOM
                3 -> Gravity.END or Gravity.BOTTOM
                else -> Gravity.END or Gravity.TOP
            }
        }
        layoutParams = params

        // add iconView to the view
        addView(iconView)
        iconView.setOnClickListener {
            nativeAdInternal.onAdChoicesIconClick()
        }
        nativeAdInternal.displayAdChoicesIcon(iconView)

        if (nativeAdInternal.shouldShowOptionalImage()) {
            // add optional to the view
            var imageView = optionalImageView
            // Reused across repeated attach calls until release() drops it.
            if (imageView == null) {
                imageView = ImageView(context).apply {
                    adjustViewBounds = true
                }
                optionalImageView = imageView
            }
            // add imageView to the view
            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, iconSize
            ).also { layoutParams ->
                if (position == 0 || position == 2) {
                    layoutParams.marginStart = iconMargin
                    addView(imageView, layoutParams)
                } else {
                    layoutParams.marginEnd = iconMargin
                    addView(imageView, 0, layoutParams)
                }
            }
            nativeAdInternal.displayOptionalImage(optionalImageView)
        }

        rootView.requestLayout()
    }

    /**
     * Release the view.
     */
    fun release() {
        // Only the first call after each attach does the cleanup; later calls return at once.
        if (!released) {
            released = true
        } else {
            return
        }
        removeAllViews()
        iconView.setImageDrawable(null)
        optionalImageView?.setImageDrawable(null)

        // Dropped so the next attach with an optional image builds a fresh view.
        optionalImageView = null

        parent?.run {
            (this as ViewGroup).removeView(this@AdChoicesView)
        }
    }
}
