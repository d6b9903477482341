/*
 * Draws a vertical volume bar: a translucent rounded track of barWidth centred horizontally, with
 * a white fill rising from the bottom in proportion to a volume between 0 and 1. Touch drags move
 * the fill directly, and volumeCallback hears the volume only when the finger lifts or the gesture
 * is cancelled. While a drag is in progress, setVolume calls are ignored so outside updates do not
 * pull the bar from under the finger.
 */
package com.dalvevan.chromecast.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dalvevan.chromecast.R

class VertialVolumeBar (context: Context, rootAttrs: AttributeSet?) : View(context, rootAttrs, 0){
    private val cachedViews: MutableMap<Int, View?> = mutableMapOf()
    private val trackRect = RectF()
    private val fillRect = RectF()
    private val trackPaint: Paint = Paint()
    private val fillPaint: Paint = Paint()
    private var volume = 0.5
    var dragging = false
    val barWidth: Int

    init {
        val ta = context.obtainStyledAttributes(rootAttrs, R.styleable.VerticalVolumeBar)
        // Falls back to 18 pixels when the attribute is not set.
        barWidth = ta.getDimensionPixelSize(0, 18)
        ta.recycle()

        trackPaint.let {
            it.isAntiAlias = true
            it.color = Color.parseColor("#80FFFFFF")
            it.style = Paint.Style.FILL
        }

        fillPaint.let {
            it.isAntiAlias = true
            it.color = Color.parseColor("#FFFFFF")
            it.style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas?) {
        trackRect.left = (width - barWidth) / 2.0f
        trackRect.top = 0.0f
        trackRect.right = trackRect.left + barWidth
        trackRect.bottom = this.height.toFloat()
        canvas?.drawRoundRect(trackRect, 10.0f, 10.0f, trackPaint)

        fillRect.left = (width - barWidth.toDouble()).toFloat() / 2.0f
        // For example, volume 0.5 in a 200 px tall view puts the fill's top at 100, so the lower
        // half is filled.
        fillRect.top = ((1 - volume) * this.height).toFloat()
        fillRect.right = fillRect.left + barWidth
        fillRect.bottom = this.height.toFloat()
        canvas?.drawRoundRect(fillRect, 10.0f, 10.0f, fillPaint)
    }

    fun setVolume(volume: Double) {
        if (dragging) {
            return
        }
        this.volume = volume
        invalidate()
    }

    // The bar follows the finger; the callback is told the new volume when the drag ends
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN only starts the drag, so a tap with no move reports the volume unchanged on
                // UP.
                dragging = true
            }
            MotionEvent.ACTION_MOVE -> {
                // Maps touch y to volume with the top as 1, so y 50 in a 200 px view gives 0.75;
                // touches outside the view clamp to 0 or 1.
                volume = 1 - event.y.toDouble() / this.height
                if (volume < 0) {
                    volume = 0.0
                } else if (volume > 1) {
                    volume = 1.0
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                volumeCallback?.invoke(volume)
            }
        }
        // Returning true for every event, including DOWN, keeps the rest of the gesture's move and
        // up events coming to this view.
        return true
    }

    fun setVolumeChangeCallback(callback: (volume: Double) -> Unit) {
        volumeCallback = callback
    }

    /** The callback hears the volume when the drag ends, with done true. */
    fun setVolumeChangeCallback(callback: (volume: Double, done: Boolean) -> Unit) =
        setVolumeChangeCallback { volume: Double -> callback(volume, true) }

    var volumeCallback: ((volume: Double) -> Unit)? = null
}
