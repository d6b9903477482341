package app.airplay

import android.content.SharedPreferences

object PreferenceHolder {
    @JvmField
    var prefs: SharedPreferences? = null
}
