/*
 * Supplies a custom header for a pull-to-refresh layout. It inflates its own layout into itself
 * and hands itself to the refresh layout as the header view. Most callbacks are left empty, so the
 * header does no animation tied to drag distance or to the finish. Its only reaction is in
 * `onStateChanged`, which swaps the icon and title text when the refresh state changes.
 */
package app.ui.handlers

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ViewPulldownRefreshBinding
import com.dalvevan.chromecast.ui.ConnectActivity
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * The connect activity serves as the context both for the view and for inflating its layout.
 */
class PulldownRefreshHeader(activity: ConnectActivity) : LinearLayout(activity, null, 0), RefreshHeader {
    /**
     * viewBinding
     */
    val binding: ViewPulldownRefreshBinding
    init {
        // Passing `this` with attach set to true adds the inflated views as children of this
        // `LinearLayout`.
        binding = ViewPulldownRefreshBinding.inflate(LayoutInflater.from(activity), this, true)
    }

    override fun getView(): View {
        // The layout uses this object itself as the header view.
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // The header stays fixed behind the content while the content slides down to show it.
        return SpinnerStyle.FixedBehind
    }

    /**
     * Drag progress is ignored, so the icon and text change only on state changes.
     */
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    /**
     * Returns 0, so the layout adds no wait after refreshing before it closes the header.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onStateChanged(
        layout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Icon and title follow the ordinal of the new refresh state
        when (newState.ordinal) {
            1 -> {
                binding.ivIcon.setImageResource(R.drawable.ic_arrow_down)
                binding.tvTitle.setText(R.string.pull_to_refresh_downward)
            }
            5 -> {
                binding.ivIcon.setImageResource(R.drawable.ic_arrow_down)
                binding.tvTitle.setText(R.string.pull_to_refresh_downward)
            }
            9 -> {
                binding.ivIcon.setImageResource(R.drawable.pull_to_refresh)
                binding.tvTitle.setText(R.string.pull_to_refreshing)
            }
            11 -> {
                binding.ivIcon.setImageResource(R.drawable.pull_to_refresh)
                binding.tvTitle.setText(R.string.pull_to_refreshing)
            }
            else -> {
            }
        }
    }

    /**
     * Returning false means `onHorizontalDrag` is not relied on, which is why it is empty.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onInitialized(kernel: RefreshKernel, headerHeight: Int, maxDragHeight: Int) {
    }
    override fun onReleased(layout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {
    }

    /** The header does not open by itself; the layout's own animation opens it. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }
}
