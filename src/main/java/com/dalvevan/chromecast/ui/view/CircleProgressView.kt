/*
 * Draws a circular progress ring: a full faint track circle, then an arc over it whose sweep is
 * proportional to progress. Setting progress triggers a redraw through invalidate.
 */
package com.dalvevan.chromecast.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
	
	private val trackPaint = Paint()
	private val progressPaint = Paint()
	/**
	 * Four density-independent pixels rounded to whole pixels, e.g. density 2.75 gives 11.5 then
	 * 11. The paints copy this value once in init, so assigning it later only changes the radius
	 * inset in onDraw.
	 */
	var strokeWidth: Float = (context.resources.displayMetrics.density * 4 + 0.5f).toInt().toFloat()
	
	init {
		trackPaint.run {
			isAntiAlias = true
			color = Color.parseColor("#59C2BCBC")
			style = Paint.Style.STROKE
			strokeWidth = this@CircleProgressView.strokeWidth
		}
		progressPaint.run {
			isAntiAlias = true
			color = Color.parseColor("#FF5383ED")
			style = Paint.Style.STROKE
			strokeWidth = this@CircleProgressView.strokeWidth
		}
	}
	
	/**
	 * Read as a fraction of a full turn. The default 0.001 sweeps 0.36 degrees.
	 */
	var progress: Double = 0.001
		set(value) {
			field = value
			invalidate()
		}
	
	override fun onDraw(canvas: Canvas?) {
		// Half the stroke is subtracted so the stroke stays inside the view, e.g. 200x100 with
		// stroke 11 gives r = 50 - 5.5 = 44.5.
		val r = kotlin.math.min(width.toFloat(), height.toFloat()) / 2 - strokeWidth / 2
		val cx = width.toFloat() / 2
		val cy = height.toFloat() / 2
		canvas?.drawCircle(cx, cy, r, trackPaint)
		val degree = 360 * progress.toFloat()
		// Starts at -90 degrees, which is 12 o'clock, and sweeps clockwise. A progress of 0.25
		// gives 90 degrees, to 3 o'clock.
		canvas?.drawArc(cx - r, cy - r, cx + r, cy + r, -90f, degree, false, progressPaint)
	}
}
