/*
 * Keeps device tokens by uuid in memory and writes the whole map as JSON to preferences on each
 * save.
 */
package app.connectsdk

import app.ui6.GsonHolder
import app.ui6.Preferences

object TokenCache2 {

    lateinit var spUtils: Preferences

    var tokenCache: LinkedHashMap<String, String> = LinkedHashMap()

    @JvmStatic
    fun getCacheToken(uuid: String): String? {
        return tokenCache[uuid]
    }

    @JvmStatic
    fun saveToken(uuid: String, token: String) {
        try {
            // Stored in memory first, so the token stays readable even if serialising or writing
            // fails.
            tokenCache[uuid] = token
            var cacheString: String? = null
            try {
                cacheString = GsonHolder.gson.toJson(tokenCache)
            } catch (err: Exception) {
                err.printStackTrace()
            }
            if (cacheString != null && !cacheString.isEmpty()) {
                // spUtils must be set before this point; if it is not, the outer catch swallows
                // the exception.
                spUtils.putString("UNIVERSAL_CACHE_DEVICE", cacheString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
