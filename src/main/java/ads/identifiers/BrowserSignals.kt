package ads.identifiers

import serialization.FieldKey

/**
 * Information about the user's default browser
 */
data class BrowserSignals(
    @FieldKey("is_browser_custom_tabs_capable")
    var isDefaultBrowserCustomTabsCapable: Boolean? = null
)
