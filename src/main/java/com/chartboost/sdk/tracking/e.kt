/*
 * Builds a tracking event that hands f the INFO level and LOW priority, with ad type and location
 * defaulting to empty strings. The init block checks n() once per construction, so later changes
 * don't re-evaluate the upgrade.
 */
package com.chartboost.sdk.tracking

import com.chartboost.sdk.Mediation

class e(
    name: g,
    message: String,
    adType: String = "",
    location: String = "",
    mediation: Mediation? = null,
    trackAd: TrackAd = TrackAd(),
) : f(
            name,
            message,
            adType,
            location,
            mediation,
            f.b.INFO,
            trackAd,
            priority = f.a.LOW,
        ) {
    // Finish events are raised to high priority
    init {
        if (n()) {
            a(f.a.HIGH)
            a(true)
        }
    }

    /**
     * True only for the success and failure finish constants of g.a and g.i, matched against f().
     */
    fun n(): Boolean {
        return f() == g.a.FINISH_SUCCESS ||
            f() == g.a.FINISH_FAILURE ||
            f() == g.i.FINISH_SUCCESS ||
            f() == g.i.FINISH_FAILURE
    }

    companion object
}
