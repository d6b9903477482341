/*
 * Opens a URL in a custom tab. If that fails, it falls back to any app that handles ACTION_VIEW,
 * and if that also fails it shows a throttled toast. Exceptions are swallowed, not rethrown.
 */
package app.ui6

import android.content.Context
import android.content.Intent
import android.net.Uri

object BrowserLauncher {

    fun openUrl(context: Context, url: String) {
        try {
            app.customtabs.CustomTab.Builder().build().launch(Uri.parse(url), context)
        } catch (e: Exception) {
            val uri = Uri.parse(url)
            val broserIntent = Intent(Intent.ACTION_VIEW, uri)
            try {
                context.startActivity(broserIntent)
            } catch (e1: Exception) {
                Toaster.show2("No browser found on your device!")
            }

        }
    }
}
