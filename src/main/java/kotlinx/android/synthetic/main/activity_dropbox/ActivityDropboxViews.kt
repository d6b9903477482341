package kotlinx.android.synthetic.main.activity_dropbox

import android.app.Activity

import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import com.dalvevan.chromecast.ui.view.TitleView

import remote.common.firebase.admob.BannerAdView

/** The views of layout activity_dropbox in the activity, as the retired synthetic-views plugin gave them. */
val Activity.title_view: TitleView get() = findViewById(R.id.title_view)

val Activity.bannerAdView: BannerAdView get() = findViewById(R.id.bannerAdView)

val Activity.banner_loading_wrapper: LoadingAnimationWrapper get() = findViewById(R.id.banner_loading_wrapper)

val Activity.mini_player: MiniPlayerView get() = findViewById(R.id.mini_player)
