/*
 * Draws a horizontal bar as a track with a filled part proportional to progress, and lets the user
 * drag it when seekable. Each touch move updates progress and reports it to the listener, and
 * release reports the final value once more. While a drag is in progress, setProgress from outside
 * is ignored, so playback updates do not pull the bar away from the finger. Listeners can be given
 * as a ProgressChangeListener, an OnSeekListener or a lambda, and each setter replaces the
 * previous one.
 */
package com.dalvevan.chromecast.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.dalvevan.chromecast.R

class SeekBar(
    context: Context, attrs: AttributeSet?,
) : View(context, attrs, 0) {

    private val trackRect = Rect()
    private val progressRect = Rect()
    private val trackPaint = Paint()
    private val progressPaint = Paint()

    /**
     * Read from the SeekBar styleable by index, with defaults of 12 and 36 pixels; seekable
     * defaults to true.
     */
    private val trackHeight: Int
    private val thumbSize: Int
    private var thumbVisible = false
    /**
     * Fraction of the width that is filled. Touches keep it in 0.0 to 1.0, while setProgress
     * stores whatever it is given.
     */
    private var progress = 0.0
    /**
     * True from ACTION_DOWN until ACTION_UP or CANCEL; while true it blocks setProgress.
     */
    private var dragging = false
    private var seekable = true

    private var progressCallback: ProgressChangeListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SeekBar)
        trackHeight = a.getDimensionPixelSize(0, 12)
        thumbSize = a.getDimensionPixelSize(1, 36)
        seekable = a.getBoolean(2, true)
        a.recycle()
        trackPaint.isAntiAlias = true
        trackPaint.color = Color.parseColor("#4C000000")
        trackPaint.style = Paint.Style.FILL

        progressPaint.isAntiAlias = true
        progressPaint.color = Color.parseColor("#598DFF")
        progressPaint.style = Paint.Style.FILL
    }

    /**
     * Track and fill are centered vertically and are trackHeight tall. The fill's right edge is
     * width times progress, so 0.4 on a 500 px view reaches 200 px, and the thumb circle is
     * centered on that edge.
     */
    override fun onDraw(canvas: Canvas?) {
        trackRect.left = 0
        trackRect.top = (height - trackHeight) / 2
        trackRect.right = width
        trackRect.bottom = trackRect.top + trackHeight
        canvas?.drawRect(trackRect, trackPaint)

        progressRect.left = 0
        progressRect.top = (height - trackHeight) / 2
        progressRect.right = (width * progress).toInt()
        progressRect.bottom = trackRect.top + trackHeight
        canvas?.drawRect(progressRect, progressPaint)

        if (thumbVisible) {
            canvas?.drawCircle(
                progressRect.right.toFloat(),
                (height / 2).toFloat(), thumbSize.toFloat() / 2, progressPaint
            )
        }
    }

    /**
     * When not seekable, touches are still consumed but change nothing. DOWN only shows the thumb
     * and progress changes only on MOVE, so a tap without movement reports the old progress on
     * release.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!seekable) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                thumbVisible = true
                dragging = true
            }

            MotionEvent.ACTION_MOVE -> {
                // x divided by width, clamped to the range 0 to 1: a finger at x = 150 on a 600 px
                // bar gives 0.25, and a finger left of the bar gives 0.
                progress = (event.x.toDouble() / width).coerceAtLeast(0.0)
                if (progress > 1) progress = 1.0
                "progress=$progress"
                progressCallback?.onProgressMoved(progress)
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                thumbVisible = false
                dragging = false
                progressCallback?.onProgressReleased(progress)
                invalidate()
            }
        }
        return true
    }

    /**
     * Ignored while dragging, so a value pushed by the player does not fight the finger. The value
     * is not clamped.
     */
    fun setProgress(progress: Double) {
        if (dragging) {
            return
        }
        this.progress = progress
        invalidate()
    }

    interface ProgressChangeListener {
        fun onProgressMoved(progress: Double)
        fun onProgressReleased(progress: Double)
    }

    /** The callback under its other names: each position while dragging, then the last one when the finger lifts. */
    interface OnSeekListener : ProgressChangeListener {
        fun onSeekProgressChanged(progress: Double)
        fun onSeekStopped(progress: Double)
        override fun onProgressMoved(progress: Double) = onSeekProgressChanged(progress)
        override fun onProgressReleased(progress: Double) = onSeekStopped(progress)
    }

    /**
     * Holds a single callback, so a later call replaces it.
     */
    fun setProgressChangeCallback(callback: ProgressChangeListener) {
        this.progressCallback = callback
    }

    fun setOnSeekListener(listener: OnSeekListener) = setProgressChangeCallback(listener)

    /** The callback hears each position, and with done true the last one when the finger lifts. */
    fun setProgressChangeCallback(callback: (progress: Double, done: Boolean) -> Unit) =
        setProgressChangeCallback(object : ProgressChangeListener {
            override fun onProgressMoved(progress: Double) = callback(progress, false)
            override fun onProgressReleased(progress: Double) = callback(progress, true)
        })

    /** Whether the user may drag the bar to seek. */
    var isRolling: Boolean
        get() = seekable
        set(value) {
            seekable = value
        }
}
