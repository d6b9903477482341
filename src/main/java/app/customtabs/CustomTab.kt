package app.customtabs

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** A Custom Tab (androidx.browser's CustomTabsIntent) under the names its callers use. */
class CustomTab(private val intent: CustomTabsIntent) {

    class Builder {
        fun build(): CustomTab = CustomTab(CustomTabsIntent.Builder().build())
    }

    fun launch(uri: Uri, context: Context) {
        intent.launchUrl(context, uri)
    }
}
