package com.dalvevan.chromecast.iptv.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The text field of the playlist dialogs. */
class EditInputLayout(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init { onFocusChangeListener = app.ui.focus.EditInputFocusListener(this) }

    /** The view that shows the hint: the field draws its hint itself. */
    val mHint: android.view.View get() = this

    /** Gives the refused field its error look (the activated state) until the next edit. */
    fun resetState() = setEditDefaultState(false)

    /** The field's plain look when true, its error look when false. */
    fun setEditDefaultState(default: Boolean) {
        isActivated = !default
    }

    companion object {
        /** The field's focused look (selected) while it has focus, beside its error look (activated). */
        @JvmStatic fun setFocusState(view: EditInputLayout, focused: Boolean) { view.isSelected = focused }

        /** Focuses the field and brings up the keyboard for it. */
        fun refresh(view: EditInputLayout) {
            view.requestFocus()
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
                .showSoftInput(view, 0)
        }
    }
}
