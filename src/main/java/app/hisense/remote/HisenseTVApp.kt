/*
 * Immutable bundle of ten values describing one app, with a related JSONObject kept as raw.
 */
package app.hisense.remote

import org.json.JSONObject

data class HisenseTVApp(
    val url: String,
    val isunInstalled: Boolean,
    val name: String,
    val from: String,
    val storeType: Int,
    val appId: String,
    val move: Boolean,
    val isFavorite: Boolean,
    val httpIcon: String,
    val raw: JSONObject
)
