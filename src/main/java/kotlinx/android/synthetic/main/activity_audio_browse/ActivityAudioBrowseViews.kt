/*
 * Each property looks its view up by id on the activity every time it is read. The layout must
 * already be set as the activity's content, and nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.activity_audio_browse

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.CommonTabLayout

import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import com.dalvevan.chromecast.ui.view.TitleView

import remote.common.firebase.admob.BannerAdView

/** The views of layout activity_audio_browse in the activity, as the retired synthetic-views plugin gave them. */
val Activity.title_view: TitleView get() = findViewById(R.id.title_view)

val Activity.cl_content: ConstraintLayout get() = findViewById(R.id.cl_content)

/**
 * This is typed as a plain View, so callers reach only View members.
 */
val Activity.no_permission_view: View get() = findViewById(R.id.no_permission_view)

val Activity.tl_category: CommonTabLayout get() = findViewById(R.id.tl_category)

val Activity.tv_no_content: TextView get() = findViewById(R.id.tv_no_content)

val Activity.vp_fragments: ViewPager get() = findViewById(R.id.vp_fragments)

/**
 * The banner and its loading wrapper are separate views. Showing or hiding one does not change the
 * other.
 */
val Activity.bannerAdView: BannerAdView get() = findViewById(R.id.bannerAdView)

val Activity.banner_loading_wrapper: LoadingAnimationWrapper get() = findViewById(R.id.banner_loading_wrapper)

val Activity.mini_player: MiniPlayerView get() = findViewById(R.id.mini_player)
