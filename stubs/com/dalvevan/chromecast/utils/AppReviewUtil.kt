// Stand-in for Google Play's in-app review: there is no store here to ask for a rating.
package com.dalvevan.chromecast.utils

object AppReviewUtil {
    enum class CustomRateType { CAST, FIRST_CAST }

    fun requestReview() {}
    fun requestReview(type: CustomRateType) {}
    fun showRateDialog(type: CustomRateType) {}
    fun triggerCustomRate(type: CustomRateType) {}
    fun onRateEvent(type: CustomRateType) {}
    fun promptRatingDialog(type: CustomRateType) {}
    fun requestRateReview(type: CustomRateType) {}
    /** Never rated: there is no store to rate in. */
    fun hasRated(type: CustomRateType? = null) = false
    /** The review prompt never shows without a store. */
    fun shouldShowRate(type: CustomRateType? = null) = false

    /** Dates of casts and connections kept for the rating prompt. */
    class AppReviewBean {
        var customConnectDateList: MutableList<String>? = mutableListOf()
        var customFirstCastDateList: MutableList<String>? = mutableListOf()
    }

    var appReviewBean: AppReviewBean? = AppReviewBean()
    fun currentDate(): String = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date())
    fun markShown() {}
}
