/*
 * Gathers timing, tracking, app and playback values into one immutable value.
 */
package com.chartboost.sdk.impl

/**
 * Nullable fields may be absent; data class gives equality and copy.
 */
internal data class MacroContext(
    val currentTimeMs: Long,
    val cacheBusting: Int,
    val errorCode: Int?,
    val reasonCode: Int?,
    val limitAdTracking: Int?,
    val appBundle: String,
    val omidPartner: String,
    val inventoryState: String?,
    val clickPos: String?,
    val clickType: String?,
    val playerSize: String?,
    val assetUri: String?,
    val playheadMs: Long?,
)
