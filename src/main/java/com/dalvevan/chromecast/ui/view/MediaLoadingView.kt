/*
 * Draws a translucent white ring with a brighter arc over it, starting at 12 o'clock and sweeping
 * clockwise in proportion to progress. It redraws on each progress change and starts half filled.
 */
package com.dalvevan.chromecast.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class MediaLoadingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

	private val trackPaint = Paint()
	private val progressPaint = Paint()
	/**
	 * Density times 4, rounded to whole pixels. It is applied to both paints in init.
	 */
	private var strokeWidth: Float = (context.resources.displayMetrics.density * 4 + 0.5f).toInt().toFloat()

	init {
		trackPaint.run {
			isAntiAlias = true
			color = Color.parseColor("#19ffffff")
			style = Paint.Style.STROKE
			strokeWidth = this@MediaLoadingView.strokeWidth
		}
		progressPaint.run {
			isAntiAlias = true
			color = Color.parseColor("#ccffffff")
			style = Paint.Style.STROKE
			strokeWidth = this@MediaLoadingView.strokeWidth
		}
	}

	var progress: Double = 0.5
		set(value) {
			field = value
			invalidate()
		}

	override fun onDraw(canvas: Canvas?) {
		// Insets by half the stroke so the ring fits the smaller dimension, e.g. 120x120 with
		// stroke 8 gives r = 56.
		val r = kotlin.math.min(width.toFloat(), height.toFloat()) / 2 - strokeWidth / 2
		val cx = width.toFloat() / 2
		val cy = height.toFloat() / 2

		canvas?.drawCircle(cx, cy, r, trackPaint)

		// The default 0.5 gives 180 degrees, a half ring ending at 6 o'clock.
		val degree = 360 * progress.toFloat()

		canvas?.drawArc(cx - r, cy - r, cx + r, cy + r, -90f, degree, false, progressPaint)
	}
}
