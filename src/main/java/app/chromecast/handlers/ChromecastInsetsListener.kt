/*
 * Reads the window insets for the combined type mask and hands them to the activity to apply.
 */
package app.chromecast.handlers

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity

class ChromecastInsetsListener(private val activity: ChromecastBaseBindingActivity<*>) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Combined WindowInsetsCompat.Type mask
        val activityInsets = insets.getInsets(519)
        activity.applyWindowInsets(activityInsets)
        // Returns the incoming insets unchanged rather than consumed ones.
        return insets
    }
}
