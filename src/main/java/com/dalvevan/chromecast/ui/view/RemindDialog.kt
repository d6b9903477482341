/*
 * Builds its layout in code from fields set before it is shown. heading is an alias of title, and
 * description can only be set through setDescription.
 */
package com.dalvevan.chromecast.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A notice with a title, a description, a tip and up to two buttons; a button closes it, then runs its action. */
class RemindDialog : DialogFragment() {
    var title: String? = null
    var heading: String?
        get() = title
        set(value) { title = value }
    private var description: String? = null
    var tip: String? = null
    var cancelText: String? = null
    var confirmText: String? = null
    var onCancel: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    fun setDescription(text: String) {
        description = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        // The order is fixed: title, then description, then tip. A null entry adds nothing and
        // leaves no gap.
        for (text in listOf(title, description, tip)) {
            if (text != null) layout.addView(TextView(context).apply { this.text = text })
        }
        for ((text, action) in listOf(cancelText to onCancel, confirmText to onConfirm)) {
            // A button whose action is null still closes the dialog.
            if (text != null) layout.addView(Button(context).apply {
                this.text = text
                setOnClickListener {
                    // The dialog closes before the action runs. Allowing state loss keeps a click
                    // that comes after the host saved its state from throwing.
                    dismissAllowingStateLoss()
                    action?.invoke()
                }
            })
        }
        return layout
    }

    fun show(manager: FragmentManager) = show(manager, "RemindDialog")
}
