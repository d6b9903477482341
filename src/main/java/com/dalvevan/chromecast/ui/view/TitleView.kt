/*
 * Builds a title bar by inflating view_title into itself and filling a left image, an optional
 * right image or right text, and the title from TitleView styleable attributes. Child views are
 * found through a per-id cache and exposed as typed properties. On the first draw after
 * construction or after requestRelayout, the title's start and end margins are set to the
 * right-hand area's footprint so the title stays centred.
 */
package com.dalvevan.chromecast.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ViewTitleBinding

class TitleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    /**
     * Makes onDraw recompute the title margins once per request instead of on every frame, because
     * setting layout params inside onDraw would otherwise keep asking for new layouts.
     */
    private var layoutDone = false

    private var cachedViews: MutableMap<Int, View?> = mutableMapOf()

    /** The inflated view_title (the views findCachedView finds) under its binding. */
    val binding: ViewTitleBinding by lazy { ViewTitleBinding.bind(getChildAt(0)) }

    /**
     * Call this after the right-hand content changes size, so that the next draw measures it
     * again.
     */
    fun requestRelayout() {
        layoutDone = false
        invalidate()
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_title, this, true)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        val imgSrc = ta.getResourceId(0, 0)
        (findCachedView(R.id.iv_left) as ImageView).setImageResource(imgSrc)

        val rightImgSrc = ta.getResourceId(1, 0)
        // A resource id of 0 means the attribute is absent, so the right image is hidden with GONE
        // and takes no space.
        if (rightImgSrc > 0) {
            (findCachedView(R.id.iv_right) as ImageView).setImageResource(rightImgSrc)
            (findCachedView(R.id.iv_right) as ImageView).visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.iv_right) as ImageView).visibility = View.GONE
        }

        val rightTxt = ta.getString(2)
        if (rightTxt != null && rightTxt.isNotEmpty()) {
            (findCachedView(R.id.tv_right) as TextView).text = rightTxt
            (findCachedView(R.id.tv_right) as TextView).visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.tv_right) as TextView).visibility = View.GONE
        }

        val title = ta.getString(3)

        (findCachedView(R.id.tv_title) as TextView).text = title

        ta.recycle()
    }

    /**
     * Finds a child by id once and keeps it; a missing id returns null and is not cached, so the
     * next call searches again.
     */
    private fun findCachedView(id: Int): View? {
        var p = cachedViews[id]
        if (p == null) {
            p = findViewById(id)
            if (p == null) {
                return null
            }
            cachedViews[id] = p
        }
        return p
    }

    val leftImg: ImageView
        get() = findCachedView(R.id.iv_left) as ImageView

    val rightImg: ImageView
        get() = findCachedView(R.id.iv_right) as ImageView

    val rightText: TextView
        get() = findCachedView(R.id.tv_right) as TextView

    val title: TextView
        get() = findCachedView(R.id.tv_title) as TextView

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (!layoutDone) {
            layoutDone = true
            // Reserve the right-hand area's width on both sides so the title stays centred
            val bm = (findCachedView(R.id.fl_right) as FrameLayout).width +
                    ((findCachedView(R.id.fl_right) as FrameLayout).layoutParams as ConstraintLayout.LayoutParams).marginEnd +
                    resources.getDimension(R.dimen.dp_10).toInt()
            // For example, fl_right 120 px wide with a 16 px end margin and dp_10 resolving to 30
            // px gives a 166 px margin on both sides of the title.
            val titleLp = (findCachedView(R.id.tv_title) as TextView).layoutParams as ConstraintLayout.LayoutParams
            titleLp.marginStart = bm
            titleLp.marginEnd = bm
            (findCachedView(R.id.tv_title) as TextView).layoutParams = titleLp
        }
    }
}
