package remote.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import base.inflateTypeArgumentBinding

/**
 * Base of the dialogs built on a view binding, named by the subclass's type argument. The binding
 * (vb) is there from onCreateView to onDestroyView, and null outside. The dialog spans the screen's
 * width less horizontalMarginDp on each side.
 */
abstract class BaseBindingDialog<VB : ViewBinding> : DialogFragment() {

    var vb: VB? = null

    /** The space left on each side of the dialog, in dp; 0 spans the full width. */
    open fun horizontalMarginDp(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created: VB = inflateTypeArgumentBinding(this, inflater, container)
        vb = created
        return created.root
    }

    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        val margin = (horizontalMarginDp() * metrics.density).toInt()
        dialog?.window?.setLayout(metrics.widthPixels - 2 * margin, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vb = null
    }

    /** Closes the dialog if it is shown; callers run from callbacks that may come after a save. */
    fun dismissDialog() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    fun hideDialog() = dismissDialog()
}
