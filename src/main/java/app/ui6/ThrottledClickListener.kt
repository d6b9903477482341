/*
 * Drops any click that comes within 500 ms of the previous one. The timing is shared across all
 * instances through one timestamp.
 */
package app.ui6

import android.view.View

// 定义一个类，实现 View.OnClickListener 接口
class ThrottledClickListener(
    val listener: Function1<in View, Unit>
) : View.OnClickListener {

    companion object {
        // 记录上次点击的时间戳
        var lastClickTime: Long = 0
        private const val CLICK_INTERVAL = 500L
    }

    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        val timeDifference = currentClickTime - lastClickTime
        // The timestamp is updated even for dropped clicks, so taps every 300 ms fire only the
        // first.
        lastClickTime = currentClickTime

        if (timeDifference < CLICK_INTERVAL) return
        listener.invoke(view)
    }
}
