package com.dalvevan.chromecast.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import com.dalvevan.chromecast.R
import callbacks.ClearAnimation
import callbacks.InitializeChild
import anim.ViewAnimations

/**
 * Wraps its child views and sweeps a refresh image across them
 * from left to right until [stopAnimation] is called.
 */
class LoadingAnimationWrapper(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

	/** the image resource shown by the refresh view */
	private var resourceId = 0

	/** color read from the layout attributes */
	private var tintColor = 0

	/** [tintColor] under the name app/ui/handlers' placeholder colorizer reads. */
	val placeholderColor: Int get() = tintColor

	/** the image that is moved across the wrapper */
	private lateinit var refreshView: ImageView

	/** true if the view has been layed out by this point */
	private var laidOut = false

	init {
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingAnimationWrapper)
		// Indexes 0 and 1 follow the order of the attributes in the LoadingAnimationWrapper
		// styleable.
		resourceId = typedArray.getResourceId(0, 0)
		tintColor = typedArray.getColor(1, 0)
		typedArray.recycle()
	}

	/**
	 * Right after the XML inflation, apply [InitializeChild] to every view
	 * in the hierarchy and add the refresh image on top.
	 */
	override fun onFinishInflate() {
		super.onFinishInflate()

		// This runs before refreshView is added, so InitializeChild never touches the refresh
		// image.
		forEachView(this, InitializeChild(this))

		val refreshParams = ConstraintLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_CONSTRAINT
		)

		refreshParams.topToTop = LayoutParams.PARENT_ID
		refreshParams.bottomToBottom = LayoutParams.PARENT_ID
		refreshParams.leftToLeft = LayoutParams.PARENT_ID

		refreshView = ImageView(context).apply {
			scaleType = ImageView.ScaleType.FIT_CENTER
			setImageResource(resourceId)
			// The elevation draws the image above the wrapped children while it sweeps.
			elevation = 20f
			adjustViewBounds = true
		}

		addView(refreshView, refreshParams)
	}

	/**
	 * If the view is layed out, we can know that
	 * the animation should start.
	 *
	 * @param changed true if the layout changed, false otherwise.
	 * @param l the left coordinate of the view
	 * @param t the top coordinate of the view
	 * @param r the right coordinate of the view
	 * @param b the bottom coordinate of the view
	 */
	override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
		super.onLayout(changed, l, t, r, b)

		// The flag starts the loop only on the first layout. Later layouts leave the running pass
		// alone.
		if (!laidOut) {
			laidOut = true
			startAnimation()
		}
	}

	private companion object {
		private const val ANIMATION_TAG = 0
	}

	/**
	 * Moves refreshView from left to right and starts over
	 * each time a pass ends.
	 */
	fun startAnimation() {
		// Each pass takes 1000 ms, from one image width off the left edge to the wrapper's right
		// edge. Both positions are read when the pass starts, so size changes apply from the next
		// pass.
		ViewAnimations.translate(refreshView,
				-refreshView.width.toFloat(),
				0f,
				width.toFloat(),
				0f,
				1000,
				false,
				object : AnimatorListenerAdapter() {
					override fun onAnimationEnd(animation: Animator?) {
						// repeat the animation
						startAnimation()
					}
				})
	}

	/**
	 * This will stop animating refreshView.
	 */
	fun stopAnimation() {
		// The listener on the view's property animator is cleared before cancelling it, so no end
		// callback registered there runs after the stop.
		refreshView.animate().setListener(null).cancel()
		// A stop before the first layout keeps that layout from starting the loop.
		laidOut = true
		refreshView.visibility = View.GONE
		forEachView(this, ClearAnimation.action)
	}

	/**
	 * executes [block] for every view in the hierarchy of [view].
	 * This includes all nested views and groups,
	 * and the [view] itself.
	 */
	private fun forEachView(view: View, block: (View) -> Unit) {
		if (view is ViewGroup) {
			view.forEach {
				forEachView(it, block)
			}
		}
		// Descendants are visited before their parent, and the root runs last.
		block(view)
	}
}
