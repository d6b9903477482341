/*
 * Inflates view_setting_item into itself and fills the row's title text and icon once, at
 * construction, from DefaultItemView styleable attributes; nothing in the class changes them
 * afterwards.
 */
package com.dalvevan.chromecast.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dalvevan.chromecast.R
import java.util.LinkedHashMap

class SettingItemView(context: Context, rootAttrs: AttributeSet?) : FrameLayout(context, rootAttrs, 0) {
    private val cachedViews: MutableMap<Int, View?> = LinkedHashMap()

    private lateinit var titleText: TextView
    private lateinit var iconImage: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_setting_item, this, true)
        titleText = view.findViewById(R.id.tv_title)
        iconImage = view.findViewById(R.id.iv_icon)
        // The title comes from styleable index 2 and the icon from index 0, with 0 as the resource
        // id when no icon is set, and the array is recycled only after both reads.
        val attributes = context.obtainStyledAttributes(rootAttrs, R.styleable.DefaultItemView)
        titleText.text = attributes.getString(2)
        iconImage.setImageResource(attributes.getResourceId(0, 0))
        attributes.recycle()
    }
}
