package base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

/**
 * Base of the layout-based dialogs: shows the subclass's layout in a window with its theme,
 * placed by its gravity and spanning the screen's width less its margin (dp) on each side.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayoutRes(): Int

    open fun getGravity(): Int = Gravity.CENTER

    open fun getDialogMargin(): Int = 0

    /** 0 keeps the default dialog theme. */
    open fun getThemeRes(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, getThemeRes())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        val margin = (getDialogMargin() * metrics.density).toInt()
        window.setLayout(metrics.widthPixels - 2 * margin, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(getGravity())
    }
}
