package com.dalvevan.chromecast.utils

import app.ui6.Preferences
import com.dalvevan.chromecast.ChromecastApp

/**
 * The app-wide preference flags: the user's flow (from the install referrer) and the ARO 3.0
 * campaign, which turns on the "aro_three_dot_zero_plan" extras.
 */
object AppPrefsHolder {

    enum class FlowType { NONE, NEW }

    /** The app's preferences, the same store as ChromecastApp.prefs. */
    val spUtils: Preferences
        get() = ChromecastApp.getInstance().prefs!!

    @JvmStatic
    var flowType: FlowType? = null

    /** Set from the attribution's campaign; read back from "SP_KEY_ARO" after a restart. */
    @JvmStatic
    var isAro: Boolean? = null
        get() = field ?: spUtils.prefs.getBoolean("SP_KEY_ARO", false)

    /** The ARO plan's extras apply only to users of that campaign. */
    @JvmStatic
    val isEnabled: Boolean
        get() = isAro == true
}
