package gd

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The opening animation of an automatic refresh: pulls the header down and starts refreshing. */
class RefreshAnimator(
    private val layout: SmartRefreshLayout,
    private val dragRate: Float,
    private val duration: Int,
    private val animationOnly: Boolean,
) : Runnable {
    override fun run() {
        layout.autoRefresh(0, duration, dragRate, animationOnly)
    }
}
