// FlycoTabLayout's CommonTabLayout (the library is not served): a row of title tabs, the called
// members only; a tap selects its tab and tells the listener.
package com.flyco.tablayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.tablayout.listener.OnTabSelectListener
import l5.a_2

class CommonTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: OnTabSelectListener? = null

    var currentTab: Int = 0
        set(value) {
            field = value
            updateTabs()
        }

    fun setTabData(tabs: ArrayList<a_2>) {
        removeAllViews()
        tabs.forEachIndexed { index, tab ->
            val view = TextView(context)
            view.text = tab.b()
            view.gravity = Gravity.CENTER
            view.setOnClickListener {
                if (index == currentTab) {
                    listener?.onTabReselect(index)
                } else {
                    currentTab = index
                    listener?.onTabSelect(index)
                }
            }
            addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        updateTabs()
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            tab.isSelected = i == currentTab
            tab.setTypeface(null, if (i == currentTab) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
