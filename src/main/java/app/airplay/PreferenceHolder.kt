/*
 * Caches the private "mirror_prefs" SharedPreferences; a value assigned to prefs is returned
 * instead.
 */
package app.airplay

import android.content.Context
import android.content.SharedPreferences
import com.dalvevan.chromecast.ChromecastApp

object PreferenceHolder {
    @JvmField
    var prefs: SharedPreferences? = null

    /** The mirror settings, opened on first use. */
    val sp: SharedPreferences
        get() = prefs ?: ChromecastApp.instance.getSharedPreferences("mirror_prefs", Context.MODE_PRIVATE).also { prefs = it }
}
