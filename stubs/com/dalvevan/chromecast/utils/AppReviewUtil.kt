// Stand-in for Google Play's in-app review: there is no store here to ask for a rating.
package com.dalvevan.chromecast.utils

object AppReviewUtil {
    fun requestReview() {}
}
