/*
 * Shows the channels of one saved playlist and lets the user filter them and tap one. onCreate
 * names the screen after the playlist row, builds the search session and listener, and wires the
 * adapter. It then loads every channel whose m3uUrl matches the IPTV_URL extra. allChannels keeps
 * the full list, and displayedChannels is what the adapter reads. showChannels swaps in a new
 * list, so a search result can replace what is shown without touching allChannels.
 */
package com.dalvevan.chromecast.iptv.page

import android.os.Bundle
import app.channel.IptvClickHandler
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channel.ChannelVisibilityRunnable
import app.channel.ChannelCallbackHandler
import app.channel.ChannelSearchListener
import app.iptv.playback.SearchSession
import com.bumptech.glide.Glide
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityChannelBinding
import com.dalvevan.chromecast.databinding.ItemChannelBinding
import com.dalvevan.chromecast.iptv.bean.M3UItem
import com.dalvevan.chromecast.iptv.db.ChannelDataDao
import com.dalvevan.chromecast.iptv.db.UrlListDao
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity

/** The channels of the playlist named by IPTV_URL; a tap casts the channel (app.channel.IptvClickHandler). */
class ChannelActivity : ChromecastBaseBindingActivity<ActivityChannelBinding>() {

    companion object {
        @JvmField
        var state = 0
    }

    /**
     * The whole playlist, loaded once in onCreate and handed to the search session.
     */
    val allChannels = ArrayList<M3UItem>()

    /**
     * The rows the adapter draws; only showChannels refills it.
     */
    val displayedChannels = ArrayList<M3UItem>()

    /** Searches the channels on its own thread; results come back to ChannelCallbackHandler. */
    internal var searchSession: SearchSession<M3UItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the queries below run on an empty URL and
        // find no rows.
        val url = intent.getStringExtra("IPTV_URL") ?: ""
        // Falls back to the URL when the playlist row is missing or has no name.
        binding.channelTitle.text = UrlListDao.db.urlListDao().getByUrl(url)?.urlName ?: url
        binding.channelBack.setOnClickListener { onBackPressed() }
        // Each tap flips the search bar, showing it when hidden and hiding it when shown.
        binding.channelSearch.setOnClickListener { setSearchMode(binding.channelSearchBar.visibility != View.VISIBLE) }
        searchSession = SearchSession(allChannels, ChannelCallbackHandler(0, this))
        val searchListener = ChannelSearchListener(this)
        // Fires on every text change, including the empty text set when setSearchMode turns search
        // off.
        binding.channelSearchBar.doAfterTextChanged { searchListener.onSearchStarted(it.toString()) }
        binding.chanelRcv.layoutManager = LinearLayoutManager(this)
        binding.chanelRcv.adapter = ChannelAdapter()
        // The adapter is set before this load, so the showChannels call just below must refresh
        // it.
        allChannels.addAll(ChannelDataDao.db.channelDataDao().getChannelsByUrl(url))
        showChannels(allChannels)
        // Runs at once on this thread, told whether the playlist has no channels at all.
        ChannelVisibilityRunnable(allChannels.isEmpty(), this).run()
    }

    fun setSearchMode(on: Boolean) {
        binding.channelSearchBar.visibility = if (on) View.VISIBLE else View.GONE
        if (!on) {
            // Clearing the text also fires doAfterTextChanged with an empty string, which passes
            // the empty query to the search listener.
            binding.channelSearchBar.setText("")
        }
    }

    fun showChannels(list: List<M3UItem>) {
        // Copying first keeps showChannels(displayedChannels) from emptying itself: without the
        // copy, clear() would wipe the source before addAll reads it.
        val shown = ArrayList(list)
        displayedChannels.clear()
        displayedChannels.addAll(shown)
        binding.chanelRcv.adapter?.notifyDataSetChanged()
    }

    inner class ChannelAdapter : RecyclerView.Adapter<ChannelAdapter.Holder>() {
        inner class Holder(val item: ItemChannelBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemChannelBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = displayedChannels.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val channel = displayedChannels[position]
            holder.item.itemChannelName.text = channel.channelName
            holder.item.itemChannelSubName.text = channel.groupTitle
            holder.item.itemChannelMore.visibility = View.GONE
            // An empty logoURL becomes null, so Glide loads nothing and the channel icon
            // placeholder stays.
            Glide.with(holder.item.itemChannelLogo).load(channel.logoURL.ifEmpty { null })
                .placeholder(R.drawable.ic_iptv_channel).into(holder.item.itemChannelLogo)
            // A new handler is built for each click and called with the bound position, the
            // clicked view and the channel.
            holder.item.root.setOnClickListener { IptvClickHandler(this@ChannelActivity, 0)(position, it, channel) }
        }
    }
}
