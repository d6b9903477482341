package com.dalvevan.chromecast.iptv.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.iptv.playback.ChannelCache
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.playerBack.setOnClickListener { onBackPressed() }
        binding.playerPrev.setOnClickListener { step(-1) }
        binding.playerNext.setOnClickListener { step(1) }
        refreshState()
    }

    /** Moves within the cached list; the ends stay where they are. */
    private fun step(delta: Int) {
        val index = ChannelCache.currentIndex + delta
        if (index in ChannelCache.cachedItems.indices) {
            ChannelCache.currentIndex = index
            refreshState()
        }
    }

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
