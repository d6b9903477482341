package com.dalvevan.chromecast.iptv.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The text field of the playlist dialogs. */
class EditInputLayout(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
