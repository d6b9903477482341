package com.dalvevan.chromecast.utils

import android.app.Activity
import app.ads2.CastingRewards
import app.profile.ui.CastPlayerType
import app.ui6.Preferences
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.compose.activity.ProActivity
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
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

    /** Whether a TV is connected; if not, the connect screen opens for [type]. */
    @JvmStatic
    fun isCastConnected(activity: Activity, type: CastDeviceType): Boolean =
        DeviceRegistry.isConnected().also { if (!it) ConnectActivity.start(activity, type) }

    /** Whether a paid player control may run: only for a paid account; else the Pro screen opens for [type]. */
    @JvmStatic
    fun isExecuteClick(activity: Activity, type: CastPlayerType): Boolean =
        CastingRewards.isFreeCastingAvailable().also { if (!it) ProActivity.launch(activity, type) }

    /** The ARO plan's extras apply only to users of that campaign. */
    @JvmStatic
    val isEnabled: Boolean
        get() = isAro == true
}
