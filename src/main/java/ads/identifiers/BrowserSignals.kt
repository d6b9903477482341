package ads.identifiers

import com.google.gson.annotations.SerializedName

/**
 * Information about the user's default browser
 */
data class BrowserSignals(
    @SerializedName("is_browser_custom_tabs_capable")
    var isDefaultBrowserCustomTabsCapable: Boolean? = null
)
