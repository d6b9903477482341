/*
 * Routes one argument by the kind fixed at construction: kind 0 stores a list and kind 1 a
 * PayloadItem into the held state, and any other kind loads the state's URL into the WebView it
 * receives.
 */
package app.ads.render

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.compose.state.ValueHolder
import app.registry.PayloadItem

class StateCallback(
    val state: MutableState<Any?>?,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {

        when (this.kind) {

            0 -> {
                val list = it as List<*>
                // Kind 0 tolerates a null state, while kind 1 throws on one.
                if (this.state != null)
                    this.state.value = list
            }
            1 -> {

                val item = it as PayloadItem
                this.state!!.value = item
            }
            else -> {
                // Loads the state's URL unless it is empty or already shown
                val view = it as WebView
                val url = (this.state as ValueHolder<*>).value as String
                if (url.isNotEmpty() && view.url != url) {
                    view.loadUrl(url)
                }

            }

        }
    }


}
