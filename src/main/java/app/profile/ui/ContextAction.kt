/*
 * A zero-argument callback whose constructor picks its action. The view-model constructor opens a
 * fixed terms-of-use URL and returns Unit. The context-only constructor returns whatever r.a gives
 * for the context.
 */
package app.profile.ui

import android.content.Context
import app.activity.ProViewModel
import app.ui6.BrowserLauncher
import com.inmobi.media.r

class ContextAction private constructor(
    private val actionType: Int,
    private val context: Context,
) : () -> Any? {

    // Only the context is kept; the view model just selects the terms-of-use action.
    constructor(policy: ProViewModel, context: Context) : this(0, context)
    constructor(context: Context) : this(1, context)

    override fun invoke(): Any? {
        // Type 0 comes only from the ProViewModel constructor; type 1, from the context-only one,
        // falls to the else branch.
        return when (actionType) {
            0 -> {
                BrowserLauncher.openUrl(context, "https://www.vendor.example/terms-of-use/")
                Unit
            }
            else -> r.a(context)
        }
    }
}
