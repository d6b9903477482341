/*
 * Fills a rectangle from the left edge whose width is progress times the view width. Each progress
 * assignment triggers a redraw.
 */
package com.dalvevan.chromecast.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class LoadingProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

	private val fillPaint = Paint()
	private val bounds = Rect()

	init {
		fillPaint.run {
			isAntiAlias = true
			color = Color.parseColor("#5383ED")
			style = Paint.Style.FILL
		}
	}

	var progress: Double = 0.0
		set(value) {
			field = value
			invalidate()
		}

	override fun onDraw(canvas: Canvas?) {
		bounds.also {
			it.left = 0
			it.top = 0
			// Progress 0.4 on a 300 px view gives a right edge of 120. Values above 1 extend past
			// the view's width.
			it.right = (width * progress).toInt()
			it.bottom = height
		}

		canvas?.drawRect(bounds, fillPaint)
	}
}
