/*
 * Value type for one input source: a required id plus optional text fields, constructible only
 * within this module.
 */
package app.hisense.remote

public data class HisenseTVSource internal constructor(
    val sourceid: String,
    val sourcename: String?,
    val displayname: String?,
    val displayname2: String?,
    val httpIcon: String?,
    val isSignal: String?,
    val hasSignal: String?,
    val isLock: String?,
    val hotelMode: String?,
)
