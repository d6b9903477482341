/*
 * Draws a round remote-control pad with a center button and four arrow buttons, and turns touches
 * on it into key-code callbacks. onDraw derives a scale from the view width and, from that, the
 * pad radius; onTouchEvent uses that radius on its first touch to build hit regions for the center
 * circle and for four ring sectors around it. A touch-down records which region was hit, redraws
 * with pressed artwork and, for a sector, sends a key-down at once. Release or cancel sends the
 * matching key-up, while the center sends a down/up pair only on a real release.
 */
package com.dalvevan.chromecast.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R

import threads.MainThread

class RemotePadView : AppCompatImageView {
    companion object {
        const val DIRECTION_NONE = 0
    }

    /**
     * Both values are set in onDraw: padRadius is the radius of the center hit circle and the
     * inner edge of the sectors, and addSectorToPath uses padDiameter to place the sectors' outer
     * edge.
     */
    private var padRadius = 0
    private var padDiameter = 0
    /**
     * The regions are built only once, so they keep the size of the first touch even if the view
     * is later resized.
     */
    private var regionsReady = false
    private var leftPressed = false
    private var upPressed = false
    private var centerPressed = false
    private var rightPressed = false
    private var downPressed = false
    /**
     * Receives the view, a KeyEvent DPAD key code and KeyEvent.ACTION_DOWN or ACTION_UP.
     */
    private var clickListener: ((View, keyCode: Int, action: Int) -> Unit)? = null
    /**
     * The press time and the press flag decide which of the two haptic paths in onTouchEvent
     * fires.
     */
    private var lastTouchTime = 0L
    private var pressStarted = false
    private val centerRegion = Region()
    private val upRegion = Region()
    private val rightRegion = Region()
    private val downRegion = Region()
    private val leftRegion = Region()
    private val circlePath = Path()
    private val upPath = Path()
    private val rightPath = Path()
    private val downPath = Path()
    private val leftPath = Path()
    private val textPaint = Paint()
    /**
     * Stays -1 until the first onDraw, so scaleDp returns a negated value before then.
     */
    private var scale = -1f

    /**
     * These are nullable because ContextCompat.getDrawable can return null, and every use goes
     * through a safe call, so a missing drawable is simply not drawn.
     */
    private val upNormalDrawable: Drawable?
    private val leftNormalDrawable: Drawable?
    private val rightNormalDrawable: Drawable?
    private val downNormalDrawable: Drawable?
    private val centerNormalDrawable: Drawable?
    private val upPressedDrawable: Drawable?
    private val leftPressedDrawable: Drawable?
    private val rightPressedDrawable: Drawable?
    private val downPressedDrawable: Drawable?
    private val centerPressedDrawable: Drawable?
    private val focusDrawable: Drawable?
    private val buttonText: String
    /**
     * Inflation entry point; it passes defStyleAttr 0 to the full constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // 当上下左右中间其中一个被按比激活，就会判断用户按了那个位置
    private fun dispatchKeyAction(action: Int) {
        // At most one key code is sent per call, and the flags are checked in this fixed order,
        // with center first.
        if (centerPressed)
            clickListener?.invoke(this, KeyEvent.KEYCODE_DPAD_CENTER, action)
        else if (upPressed)
            clickListener?.invoke(this, KeyEvent.KEYCODE_DPAD_UP, action)
        else if (rightPressed)
            clickListener?.invoke(this, KeyEvent.KEYCODE_DPAD_DOWN, action)
        else if (downPressed)
            clickListener?.invoke(this, KeyEvent.KEYCODE_DPAD_LEFT, action)
        else if (leftPressed)
            clickListener?.invoke(this, KeyEvent.KEYCODE_DPAD_RIGHT, action)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        // Each direction gets its own getDrawable call, so each arrow is a separate instance whose
        // bounds can be set without moving the others.
        upNormalDrawable = ContextCompat.getDrawable(context, R.drawable.cc_ic_arrow_points)
        leftNormalDrawable = ContextCompat.getDrawable(context, R.drawable.cc_ic_arrow_points)
        rightNormalDrawable = ContextCompat.getDrawable(context, R.drawable.cc_ic_arrow_points)
        downNormalDrawable = ContextCompat.getDrawable(context, R.drawable.cc_ic_arrow_points)
        centerNormalDrawable = ContextCompat.getDrawable(context, R.drawable.cc_ic_ok)
        upPressedDrawable = ContextCompat.getDrawable(context, R.drawable.cc_ic_arrow_points_press)
        leftPressedDrawable =
            ContextCompat.getDrawable(context, R.drawable.cc_ic_arrow_points_press)
        rightPressedDrawable =
            ContextCompat.getDrawable(context, R.drawable.cc_ic_arrow_points_press)
        downPressedDrawable =
            ContextCompat.getDrawable(context, R.drawable.cc_ic_arrow_points_press)
        centerPressedDrawable = ContextCompat.getDrawable(context, R.drawable.cc_ic_ok_focus)
        focusDrawable = ContextCompat.getDrawable(context, R.drawable.cc_ic_ok_bg)
        buttonText = context.getString(R.string.dialog_fetch_failed_ok)
        // The pad background is the image content, so super.onDraw paints it before the buttons
        // are drawn over it.
        setImageResource(R.drawable.cc_bg_trackpad)
        // Only the fixed paint settings are made here; color and size are set on every draw.
        textPaint.run {
            style = Paint.Style.FILL
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewWidth = width.toFloat()
        // Scale is the view width over the dp_286 dimension in pixels; e.g. width 858 with that
        // dimension at 572 px gives 1.5.
        scale = viewWidth / ChromecastApp.context().resources.getDimension(R.dimen.dp_286).toInt()
        // With scale 1.5 and dp_222 at 444 px, this is 666 / 2 = 333, and padRadius becomes 166 by
        // integer division.
        padDiameter =
            (scale * ChromecastApp.context().resources.getDimension(R.dimen.dp_222).toInt()).toInt() / 2
        padRadius = padDiameter / 2
        val drawableUp = if (downPressed) upPressedDrawable else upNormalDrawable
        val drawableLeft = if (leftPressed) leftPressedDrawable else leftNormalDrawable
        val drawableRight = if (upPressed) rightPressedDrawable else rightNormalDrawable
        val drawableDown = if (rightPressed) downPressedDrawable else downNormalDrawable
        val drawableCenter = if (centerPressed) centerPressedDrawable else centerNormalDrawable
        if (upPressed || leftPressed || rightPressed || downPressed) {
            // The pressed background is bgSize tall and centered vertically, with the same scale
            // as the rest of the pad.
            val bgSize =
                (ChromecastApp.context().resources.getDimension(R.dimen.dp_286)
                    .toInt() * scale).toInt()
            // 按下背景只画在左半边，再按方向旋转画布
            val formattedBoundsForUpLeft = Rect(
                0,
                (height - bgSize) / 2,
                width / 2,
                (height + bgSize) / 2,
            )
            // The bounds cover only the left half of the view; rotating about the view center by
            // 90, 180 or 270 degrees clockwise moves that half to the top, right or bottom.
            focusDrawable?.let { drawable ->
                drawable.setBounds(
                    formattedBoundsForUpLeft.left,
                    formattedBoundsForUpLeft.top,
                    formattedBoundsForUpLeft.right,
                    formattedBoundsForUpLeft.bottom
                )
                // 旋转画布以调整背景的方向
                canvas.save()
                // 设置旋转角度
                val rotationAngle = when {
                    upPressed -> 90f  // 上
                    leftPressed -> 180f  // 右
                    rightPressed -> 270f  // 下
                    downPressed -> 0f  // 左 不转
                    else -> 0f
                }
                canvas.rotate(rotationAngle, width / 2f, height / 2f)
                // 绘制背景
                drawable.draw(canvas)
                // Restoring here keeps the rotation from affecting the center button and the
                // arrows drawn next.
                canvas.restore()
            }
        }
        // 中间按钮
        val centerSize = (ChromecastApp.context()
            .resources.getDimension(R.dimen.dp_128)
            .toInt() * scale).toInt()
        // The bounds are centered on the view; the arrows below are positioned from these bounds.
        drawableCenter?.setBounds(
            (width - centerSize) / 2,
            (height - centerSize) / 2,
            width / 2 + centerSize / 2,
            height / 2 + centerSize / 2
        )
        drawableCenter?.draw(canvas)
        // Draw text in the middle of the circle
        val textPaintColor = if (centerPressed) "#506E6F6F" else "#6E6F6F"
        with(textPaint) {
            color = Color.parseColor(textPaintColor)
            textSize = scaleDp(resources.getDimension(R.dimen.sp_22).toInt()).toFloat()
            val fontMetrics: Paint.FontMetrics = this.fontMetrics
            // The baseline is moved down by half the font box height minus its descent, so the
            // text box sits centered on height / 2.
            val centerY =
                height / 2 + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
            canvas.drawText(buttonText, width / 2f, centerY, this)
        }
        // 绘制四个方向的图标
        val iconSize =
            (scale * ChromecastApp.context().resources.getDimension(R.dimen.dp_24).toInt()).toInt()
        // The arrows are placed against the edges of the center button's bounds, so no arrow is
        // drawn when that drawable is null.
        drawableCenter?.let {
            // 左
            drawableUp?.setBounds(
                it.bounds.left - iconSize,
                height / 2 - iconSize / 2,
                it.bounds.left,
                height / 2 + iconSize / 2
            )
            drawableUp?.draw(canvas)

            // 上
            drawableRight?.setBounds(
                width / 2 - iconSize / 2,
                it.bounds.top - iconSize,
                width / 2 + iconSize / 2,
                it.bounds.top
            )
            // Each arrow is the same artwork turned about its own center; save and restore limit
            // the turn to that icon.
            canvas.save()
            canvas.rotate(
                90f,
                drawableRight?.bounds?.centerX()?.toFloat() ?: 0f,
                drawableRight?.bounds?.centerY()?.toFloat() ?: 0f
            )
            drawableRight?.draw(canvas)
            canvas.restore()
            // 右
            drawableLeft?.setBounds(
                it.bounds.right,
                drawableUp?.bounds?.top ?: 0,
                it.bounds.right + iconSize ,
                drawableUp?.bounds?.bottom ?: 0
            )
            canvas.save()
            canvas.rotate(
                180f,
                drawableLeft?.bounds?.centerX()?.toFloat() ?: 0f,
                drawableLeft?.bounds?.centerY()?.toFloat() ?: 0f
            )
            drawableLeft?.draw(canvas)
            canvas.restore()
            // 下
            drawableDown?.setBounds(
                width / 2 - iconSize / 2,
                it.bounds.bottom,
                width / 2 + iconSize / 2,
                it.bounds.bottom + iconSize
            )
            canvas.save()
            canvas.rotate(
                -90f,
                drawableDown?.bounds?.centerX()?.toFloat() ?: 0f,
                drawableDown?.bounds?.centerY()?.toFloat() ?: 0f
            )
            drawableDown?.draw(canvas)
            canvas.restore()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The regions depend on padRadius from onDraw, so a touch before the first draw builds
        // them with radius 0.
        if (!regionsReady) {
            regionsReady = true
            val circleRegion = Region(0, 0, width, height)
            // Because of the regionsReady guard, the circle is added to the path only once.
            circlePath.addCircle(
                width / 2f,
                height / 2f,
                padRadius.toFloat(),
                Path.Direction.CW
            )
            // setPath clips the path's area to the view rectangle, which gives a pixel region that
            // contains() can test.
            centerRegion.setPath(circlePath, circleRegion)
            // 扇区起始角：-135°为上方，45°为下方，135°为左方，-45°为右方
            addSectorToPath(upPath, -135f)
            upRegion.setPath(upPath, circleRegion)
            addSectorToPath(rightPath, 45f)
            rightRegion.setPath(rightPath, circleRegion)
            addSectorToPath(downPath, 135f)
            downRegion.setPath(downPath, circleRegion)
            addSectorToPath(leftPath, -45f)
            leftRegion.setPath(leftPath, circleRegion)
        }
        when (event.action) {
            // The hit is sampled only at touch-down; ACTION_MOVE is ignored, so sliding off a
            // button keeps it pressed.
            MotionEvent.ACTION_DOWN -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                centerPressed = centerRegion.contains(x, y)
                upPressed = upRegion.contains(x, y)
                rightPressed = rightRegion.contains(x, y)
                downPressed = downRegion.contains(x, y)
                leftPressed = leftRegion.contains(x, y)
                invalidate()
                if (upPressed || rightPressed || downPressed || leftPressed) {
                    lastTouchTime = System.currentTimeMillis()
                    // The delayed check fires haptics only if the finger is still down at 310 ms;
                    // a release before then clears pressStarted.
                    MainThread.handler.postDelayed({
                        if (pressStarted) {
                            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        }
                    }, 310L)
                    pressStarted = true
                    dispatchKeyAction(KeyEvent.ACTION_DOWN)
                }
            }

            // A key-up for an arrow is sent even on cancel, so every arrow key-down sent earlier
            // gets its up.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                pressStarted = false

                // The center sends nothing on touch-down; it sends a down/up pair on ACTION_UP and
                // nothing on cancel.
                if (centerPressed) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        dispatchKeyAction(KeyEvent.ACTION_DOWN)
                        dispatchKeyAction(KeyEvent.ACTION_UP)
                        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                } else {
                    // A quick tap gets its haptic here: pressing at 0 ms and releasing at 200 ms
                    // passes the check, while a 500 ms hold was already handled by the delayed
                    // post.
                    if (System.currentTimeMillis() - lastTouchTime < 300L) {
                        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                    dispatchKeyAction(KeyEvent.ACTION_UP)
                }
                // All flags are cleared so the next touch-down starts clean and the redraw shows
                // normal artwork.
                centerPressed = false
                upPressed = false
                rightPressed = false
                downPressed = false
                leftPressed = false
                invalidate()
            }
        }
        // Every event is consumed, so the view keeps receiving the rest of each gesture.
        return true
    }

    /**
     * Builds one ring sector spanning 90 degrees from startAngle; Path angles are measured
     * clockwise from the positive x-axis.
     */
    private fun addSectorToPath(path: Path, startAngle: Float) {
        val outerRadius = padRadius.toFloat()
        val innerRadius = outerRadius - padDiameter.toFloat()
        val centerX = width.toFloat() / 2
        val centerY = height.toFloat() / 2
        val ovalRect = RectF(
            centerX - outerRadius,
            centerY - outerRadius,
            centerX + outerRadius,
            centerY + outerRadius
        )
        path.addArc(ovalRect, startAngle, 90f)
        // With padRadius 166 and padDiameter 333, innerRadius is -167, so the negative inset grows
        // the oval to radius 333 and the sector covers radii 166 to 333.
        ovalRect.inset(innerRadius, innerRadius)
        // arcTo joins the end of the outer arc to this arc, which runs back over the same angles,
        // so close() yields a closed wedge.
        path.arcTo(ovalRect, (startAngle + 90), -90f)
        path.close()
    }

    /**
     * This overload takes a key-code lambda and does not replace View.setOnClickListener.
     */
    fun setOnClickListener(listener: (View, keyCode: Int, action: Int) -> Unit) {
        this.clickListener = listener
    }

    /**
     * Converts a pixel size into the view's current scale, truncating toward zero.
     */
    fun scaleDp(dp: Int): Int {
        return (scale * dp).toInt()
    }
}
