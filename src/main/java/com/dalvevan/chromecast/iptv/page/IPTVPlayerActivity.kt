package com.dalvevan.chromecast.iptv.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import app.billing.SubscriptionManager
import app.cast.controller.CastController
import app.channel.IptvPlayObserver
import app.channel.PlayerLiveDataObserver
import app.iptv.playback.ChannelCache
import app.profile.ui.CastPlayerType
import app.ui2.ActionRunner
import app.viewmodel.IptvCastViewModel
import cast.player.PlaybackState
import com.bumptech.glide.Glide
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityIptvPlayerBinding
import com.dalvevan.chromecast.iptv.bean.M3UItem
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity

/** The playing channel (ChannelCache's current one), with steps to the previous and next. */
class IPTVPlayerActivity : ChromecastBaseBindingActivity<ActivityIptvPlayerBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, IPTVPlayerActivity::class.java))
        }
    }

    /** The cast's state as the session observer reports it. */
    var isPlayStarted = false
    var hasPlayed = false

    /** Set when a cast starts; its first PLAYING state uses up one free play. */
    var countFreePlay = false

    val isClosing get() = isFinishing

    val viewModel by lazy { ActionRunner(7, this).invoke() as IptvCastViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.playerBack.setOnClickListener { onBackPressed() }
        binding.playerPrev.setOnClickListener { step(-1) }
        binding.playerNext.setOnClickListener { step(1) }
        // Opened for the channel list's new cast (not for one already playing, from the mini player).
        countFreePlay = !SubscriptionManager.hasAnyPurchase() &&
            CastController.getPlayer().getCurrentSession()?.state != PlaybackState.Status.PLAYING
        viewModel.castResult.observe(this, PlayerLiveDataObserver(this, 1))
        viewModel.errorLiveData.observe(this, IptvPlayObserver())
        refreshState()
    }

    /** Moves within the cached list and casts that channel, as a tap in the list does; the ends stay where they are. */
    private fun step(delta: Int) {
        val index = ChannelCache.currentIndex + delta
        if (index in ChannelCache.cachedItems.indices && IptvCastViewModel.checkCastAccess(this, CastPlayerType.IPTV_CLICK_CHANNEL_LIST)) {
            ChannelCache.currentIndex = index
            refreshState()
            isPlayStarted = false
            hasPlayed = false
            countFreePlay = !SubscriptionManager.hasAnyPurchase()
            IptvCastViewModel.forceCast(ChannelCache.cachedItems[index] as M3UItem)
        }
    }

    /** One of the loading, error and playing states shows at a time. */
    fun showLoadingView(show: Boolean) = showState(if (show) binding.iptvPlayLoadingState else null)

    fun showErrorView(show: Boolean) = showState(if (show) binding.iptvPlayError else null)

    fun showPlayingView(show: Boolean) = showState(null)

    private fun showState(shown: View?) {
        binding.iptvPlayLoadingState.visibility = if (shown == binding.iptvPlayLoadingState) View.VISIBLE else View.GONE
        binding.iptvPlayError.visibility = if (shown == binding.iptvPlayError) View.VISIBLE else View.GONE
    }

    fun setPlayControlsEnabled(enabled: Boolean) {
        binding.iptvPlayVolume.isEnabled = enabled
        binding.iptvPlayVolumeBar.isEnabled = enabled
    }

    /** [position] in milliseconds; a live channel has no duration, so only the time played shows. */
    fun updateProgress(position: Long, hasDuration: Boolean) {
        binding.iptvPlayProgress.visibility = View.VISIBLE
        binding.iptvPlayProgress.text = DateUtils.formatElapsedTime(position / 1000)
    }

    /** An ads-state tick: this player shows no banner ad, so there is nothing to reload. */
    fun onTimerTick() {}

    fun refreshState() {
        val channel = ChannelCache.cachedItems.getOrNull(ChannelCache.currentIndex) as M3UItem? ?: return
        binding.playerTitle.text = channel.channelName
        binding.playerGroup.text = channel.groupTitle
        binding.playerPrev.isEnabled = ChannelCache.currentIndex > 0
        binding.playerNext.isEnabled = ChannelCache.currentIndex < ChannelCache.cachedItems.size - 1
        Glide.with(this).load(channel.logoURL.ifEmpty { null }).placeholder(R.drawable.ic_iptv_channel)
            .into(binding.playerLogo)
    }
}
