/*
 * Shows the no-storage-permission notice: one info string in which four phrases are recolored, and
 * a go-to-settings text whose clicks go to ActionClickListener. All setup happens in init after
 * the layout is inflated. Views are fetched through the same lazy id cache used by the mini
 * player.
 */
package com.dalvevan.chromecast.ui.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import listener.ActionClickListener

import com.dalvevan.chromecast.R

class NoStoragePermissionView(
    context: Context, attrs: AttributeSet?
) :
    FrameLayout(context, attrs, 0) {

    val viewCache = mutableMapOf<Int, View>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_no_storage_permission, this, true)

        val spanText: SpannableStringBuilder = SpannableStringBuilder()
        val info1: String = context.getString(R.string.no_storage_permission_info_1)
        val focus1: String = context.getString(R.string.no_storage_permission_info_1_focus_1)
        val focus2: String = context.getString(R.string.no_storage_permission_info_1_focus_2)
        val focus3: String = context.getString(R.string.no_storage_permission_info_1_focus_3)
        val focus4: String = context.getString(R.string.no_storage_permission_info_1_focus_4)
        // Each focus string must occur in info1, because its first index is used as the span
        // start; only that first occurrence is colored.
        val index1 = info1.indexOf(focus1)
        val index2 = info1.indexOf(focus2)
        val index3 = info1.indexOf(focus3)
        val index4 = info1.indexOf(focus4)
        spanText.append(info1)
        // SPAN_INCLUSIVE_EXCLUSIVE extends a color to text inserted at a span's start but not at
        // its end. All four phrases get the same color.
        spanText.setSpan(
            ForegroundColorSpan(Color.parseColor("#5383ED")),
            index1,
            index1 + focus1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            ForegroundColorSpan(Color.parseColor("#5383ED")),
            index2,
            index2 + focus2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            ForegroundColorSpan(Color.parseColor("#5383ED")),
            index3,
            index3 + focus3.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            ForegroundColorSpan(Color.parseColor("#5383ED")),
            index4,
            index4 + focus4.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findCachedView<TextView>(R.id.tv_info_1)!!.text = spanText
        findCachedView<TextView>(R.id.tv_go_settings)!!.setOnClickListener(ActionClickListener(this))
    }

    /**
     * Caches a found view by id. A missing id returns null, is not cached, and is searched again
     * next time.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        return (viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }) as T?
    }
}
