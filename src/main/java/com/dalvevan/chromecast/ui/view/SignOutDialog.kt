package com.dalvevan.chromecast.ui.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.dalvevan.chromecast.R

/** Asks before signing out of the cloud account; cancel and confirm close it, then run their action. */
class SignOutDialog : DialogFragment(R.layout.dialog_sign_out) {
    var onCancel: (() -> Any?)? = null
    var onConfirm: (() -> Any?)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
            onCancel?.invoke()
        }
        view.findViewById<View>(R.id.tv_ok).setOnClickListener {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }
}
