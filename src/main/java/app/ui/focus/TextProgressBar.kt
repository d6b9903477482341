/*
 * Draws a horizontal progress bar with its progress value as a text label that moves with the
 * current position: a reached segment to the left of the label and an unreached segment to its
 * right. Sizes and colours start from code defaults, and the constructor overrides them with
 * styled attributes. onMeasure computes the height and barWidth, and onDraw depends on barWidth.
 * One Paint is shared by every drawing step, so each step sets its own colour and stroke width
 * first.
 */
package app.ui.focus

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar

import com.dalvevan.chromecast.R

class TextProgressBar : ProgressBar {
    var mTextColor = -0x3ff2f // 字体颜色
    private var textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics).toInt() // 字体大小
    /**
     * Converted from dp once at construction; onDraw leaves half of it free on each side of the
     * label.
     */
    private var textBarGap = toPixels(10) // 字体与bar的间距
    var mReachedProgressBarHeight = toPixels(2) // 左半边进度条的高度
    var mReachedBarColor = mTextColor // 左半边进度条的颜色

    var mUnReachedBarColor = -0x2c2926 // 右半边进度条的颜色
    var mUnReachedProgressBarHeight = toPixels(2) // 右半边进度条的高度

    private var showText = true

    var mPaint = Paint() // 画笔
    private var barWidth = 0
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, 0) {
        // Indices into R.styleable.TextProgressBar; each getter falls back to the current field
        // value when that attribute is absent.
        val ta = getContext().obtainStyledAttributes(attrs, R.styleable.TextProgressBar)
        mTextColor = ta.getColor(2, -0x3ff2f)
        textSize = ta.getDimension(4, textSize.toFloat()).toInt()
        // Read after mTextColor, so an unset reached colour falls back to the styled text colour
        // rather than the code default.
        mReachedBarColor = ta.getColor(1, mTextColor)
        mUnReachedBarColor = ta.getColor(7, -0x2c2926) // 右半边进度条的颜色
        mReachedProgressBarHeight = ta.getDimension(0, mReachedProgressBarHeight.toFloat()).toInt()
        mUnReachedProgressBarHeight = ta.getDimension(6, mUnReachedProgressBarHeight.toFloat()).toInt()
        textBarGap = ta.getDimension(3, textBarGap.toFloat()).toInt()
        // Any non-zero value hides the label, but onDraw still leaves the label's width and gap
        // free between the bars.
        if (ta.getInt(5, 0) != 0) {
            showText = false
        }
        ta.recycle()
        // The Paint needs the final text size here, because onMeasure and onDraw take the text
        // height and width from it.
        mPaint.textSize = textSize.toFloat()
        mPaint.color = mTextColor
    }

    /**
     * Obtain the size of each component
     *
     * @param widthMeasureSpec your width's MeasureSpec
     * @param heightMeasureSpec your height's MeasureSpec
     */
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthVal = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightVal = MeasureSpec.getSize(heightMeasureSpec)
        // Example: no padding, 2 px bars and a 14 px text height give expect = 14; AT_MOST 48
        // yields 14, UNSPECIFIED yields 14, and EXACTLY keeps the spec size.
        if (heightMode != MeasureSpec.EXACTLY) { // not exactly, self measure
            val textHeight = mPaint.descent() - mPaint.ascent()
            val expect = (paddingTop + paddingBottom + Math.max(
                Math.max(mReachedProgressBarHeight.toDouble(), mUnReachedProgressBarHeight.toDouble()),
                Math.abs(textHeight.toDouble())
            )).toInt()
            heightVal = if (heightMode == MeasureSpec.AT_MOST) { // wrap_content
                Math.min(expect.toDouble(), heightVal.toDouble()).toInt()
            } else { // unspecified
                expect
            }
        }
        // Width is taken from the spec size in every mode.
        setMeasuredDimension(widthVal, heightVal)

        // the width size of reached progressbar and unreached progressbar
        barWidth = measuredWidth - paddingRight - paddingLeft
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Moves the origin to the left padding and the vertical centre, so every line is drawn at
        // y = 0.
        canvas.translate(paddingLeft.toFloat(), (height / 2).toFloat())

        // Example: progress 50 of max 100 with barWidth 200 gives progressX 100; a 24 px label
        // ends at 124, still inside the bar, so both segments are drawn.
        val ratio = progress * 1.0f / max
        // the Current progress
        var progressX = (ratio * barWidth).toInt().toFloat()
        // Shows the raw progress value plus %, which equals a percentage only when max is 100.
        val progressText = "$progress%"

        // size of progress's text string
        val textWidth = mPaint.measureText(progressText)
        // Ascent is negative and descent positive, so drawing the text at -textHeight centres the
        // glyphs on y = 0.
        val textHeight = (mPaint.descent() + mPaint.ascent()) / 2

        // judging the scrubber arrived right side
        var isEnd = false
        // Example: progress 95 of 100 gives progressX 190; 190 + 24 > 200, so the label is pinned
        // at 176 and the unreached segment is skipped.
        if((progressX + textWidth) > barWidth) {
            progressX = (barWidth - textWidth)
            isEnd = true
        }

        // left progress bar
        val endX = progressX - textBarGap / 2
        if (endX > 0) {
            mPaint.color = mReachedBarColor
            mPaint.strokeWidth = mReachedProgressBarHeight.toFloat()
            canvas.drawLine(0f, 0f, endX, 0f, mPaint)
        }

        if (showText) {
            // progress's text
            mPaint.color = mTextColor
            canvas.drawText(progressText, progressX, -textHeight, mPaint)
        }

        // right progress bar
        if (!isEnd) {
            val startX = progressX + textBarGap / 2 + textWidth
            mPaint.color = mUnReachedBarColor
            mPaint.strokeWidth = mUnReachedProgressBarHeight.toFloat()
            canvas.drawLine(startX, 0f, barWidth.toFloat(), 0f, mPaint)
        }

        canvas.restore()
    }

    /**
     * Converts dp to pixels and truncates the result; for example, 10 dp at density 2.0 gives 20.
     */
    fun toPixels(value: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
    }
}
