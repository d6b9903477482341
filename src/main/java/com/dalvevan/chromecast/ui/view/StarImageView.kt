package com.dalvevan.chromecast.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** One star of the rating dialog: empty, or filled for a low (SAD) or high (HAPPY) rating. */
class StarImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    enum class Type { NONE, SAD, HAPPY }

    var type = Type.NONE
        set(value) {
            field = value
            setImageResource(if (value == Type.NONE) android.R.drawable.star_big_off else android.R.drawable.star_big_on)
        }

    init {
        type = Type.NONE
    }
}
