/*
 * Handles a click on one star of the rate-us dialog. It turns the star's zero-based index into a
 * one-based rating and marks every star up to that rating. The confirm text is then updated and
 * the filled stars are animated.
 */
package app.ui.handlers

import android.view.View
import app.core2.animateScale
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.RateUsDialog
import com.dalvevan.chromecast.ui.view.StarImageView

class RateUsStarClickListener(
    private val dialog: RateUsDialog,
    private val starIndex: Int) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // For example, the third star has `starIndex` 2, which gives a rating of 3.
        val index = starIndex + 1
        // Clicking the star that matches the current rating does nothing, not even the animation.
        if (index == dialog.rating) return
        dialog.ratingSelected = true
        dialog.stars.forEachIndexed { i, star ->
            star?.type = when {
                // Ratings 1 to 3 fill stars with the sad look and 4 or more with the happy look.
                // For example, a rating of 4 makes stars 0 to 3 happy and leaves star 4 empty.
                i + 1 <= index && index < 4 -> StarImageView.Type.SAD
                i + 1 <= index && index >= 4 -> StarImageView.Type.HAPPY
                else -> StarImageView.Type.NONE
            }
        }
        dialog.rating = index

        // The cut at 3 matches the sad range above.
        dialog.binding?.btnConfirm?.text =
            if (index <= 3) dialog.getString(R.string.rate_us_content_1)
            else "${dialog.getString(R.string.setting_rate)}!"
        dialog.stars.forEachIndexed { i, star ->
            if (i + 1 <= index && star != null) animateScale(1.0f, 1.1f, 1, 1, star)
        }
    }
}
