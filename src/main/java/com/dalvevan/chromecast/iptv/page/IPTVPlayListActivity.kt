/*
 * Lists the saved playlists and manages them. onResume re-reads every row from url_list_data, so
 * changes made by other screens show up on return, and the list and the empty state switch with
 * the count. A tap either sends a web playlist to ParseActivity for a refresh when it was not
 * updated today, or opens its channels in ChannelActivity. The per-row menu opens rename and
 * delete dialogs, and both reload the list when they finish.
 */
package com.dalvevan.chromecast.iptv.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityIptvPlaylistBinding
import com.dalvevan.chromecast.databinding.ItemPlaylistBinding
import com.dalvevan.chromecast.databinding.LayoutPlaylistEditPopBinding
import com.dalvevan.chromecast.iptv.bean.UrlListItem
import com.dalvevan.chromecast.iptv.db.ChannelDataDao
import com.dalvevan.chromecast.iptv.db.UrlListDao
import com.dalvevan.chromecast.iptv.view.AddNewPlaylistDialog
import com.dalvevan.chromecast.iptv.view.DeleteConfirmDialog
import com.dalvevan.chromecast.iptv.view.RenamePlaylistDialog
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import java.util.Calendar

/** The saved playlists, newest first, and the way to add one. */
class IPTVPlayListActivity : ChromecastBaseBindingActivity<ActivityIptvPlaylistBinding>() {

    val playlists = ArrayList<UrlListItem>()

    /**
     * Holds the last menu popup shown; each new menu replaces the reference.
     */
    var menuPopup: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.playlistBack.setOnClickListener { onBackPressed() }
        binding.playlistAdd.setOnClickListener {
            AddNewPlaylistDialog().show(supportFragmentManager, "add_playlist")
        }
        binding.playlistRcv.layoutManager = LinearLayoutManager(this)
        binding.playlistRcv.adapter = PlaylistAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings back rows that other screens added, refreshed or
        // renamed.
        reloadList()
    }

    /** Each tick of the list's timer reads the playlists again. */
    fun onTimerTick() = reloadList()

    fun reloadList() {
        playlists.clear()
        // Replaces the whole list with a fresh query instead of patching single rows.
        playlists.addAll(UrlListDao.db.urlListDao().getAll())
        binding.playlistRcv.adapter?.notifyDataSetChanged()
        // The empty state and the list are exclusive: exactly one of them is visible after each
        // reload.
        binding.playlistEmptyState.visibility = if (playlists.isEmpty()) View.VISIBLE else View.GONE
        binding.playlistRcv.visibility = if (playlists.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Web playlists not updated since midnight are parsed again; the others open their channels. */
    fun openPlaylist(urlItem: UrlListItem) {
        // Local midnight of today, in milliseconds.
        val startOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // Positive and under 24 hours only when updateTime falls today. With midnight at T, an
        // update at T plus 3 hours gives 10,800,000 ms, so the channels open. An update at 23:00
        // yesterday gives minus 3,600,000, and an update exactly at midnight gives 0; both lead to
        // a re-parse.
        val interval = urlItem.updateTime - startOfToday
        // 24 * 3_600_000L is 86,400,000 ms, one day. Only HTTP playlists get re-parsed; other
        // stale playlists fall through and open their channels.
        if (!(interval > 0L && interval < 24 * 3_600_000L) && urlItem.isHttpUrl()) {
            val parseIntent = Intent(this, ParseActivity::class.java)
            parseIntent.putExtra("IPTV_PARSE_NAME", urlItem.urlName)
            parseIntent.putExtra("IPTV_PARSE_URL", urlItem.url)
            // The source "update" and type "url" are extras read by ParseActivity.
            parseIntent.putExtra("IPTV_PARSE_SOURCE", "update")
            parseIntent.putExtra("IPTV_PARSE_TYPE", "url")
            startActivity(parseIntent)
            // The return stops the channel screen from opening as well while the parse runs.
            return
        }
        startActivity(Intent(this, ChannelActivity::class.java).putExtra("IPTV_URL", urlItem.url))
    }

    /** The rename / delete menu of one playlist. */
    fun showMenu(anchor: View, urlItem: UrlListItem) {
        val menu = LayoutPlaylistEditPopBinding.inflate(layoutInflater)
        // Passing true makes the popup focusable; the sizes wrap the menu's content.
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menuPopup = popup
        menu.btnRenamePlaylist.setOnClickListener {
            // Each action closes the popup before showing its dialog, so the two never stay on
            // screen together.
            popup.dismiss()
            val dialog = RenamePlaylistDialog()
            dialog.item = urlItem
            dialog.onRenamed = { reloadList() }
            dialog.show(supportFragmentManager, "rename_playlist")
        }
        menu.btnDeletePlaylist.setOnClickListener {
            popup.dismiss()
            val dialog = DeleteConfirmDialog()
            dialog.onConfirmed = { deletePlaylist(urlItem) }
            dialog.show(supportFragmentManager, "delete_playlist")
        }
        // Shows the menu just below the row's more button.
        popup.showAsDropDown(anchor)
    }

    /** Removes the playlist and its channels. */
    fun deletePlaylist(urlItem: UrlListItem) {
        // Both deletes are needed because channels link to a playlist only through the m3uUrl
        // value.
        UrlListDao.db.urlListDao().deleteByUrl(urlItem.url)
        ChannelDataDao.db.channelDataDao().deleteByUrl(urlItem.url)
        reloadList()
    }

    inner class PlaylistAdapter : RecyclerView.Adapter<PlaylistAdapter.Holder>() {
        inner class Holder(val item: ItemPlaylistBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPlaylistBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = playlists.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val urlItem = playlists[position]
            holder.item.itemPlaylistName.text = urlItem.urlName
            // The subtitle formats channerCount into the channel_count string.
            holder.item.itemPlaylistSubName.text = getString(R.string.channel_count, urlItem.channerCount)
            holder.item.root.setOnClickListener { openPlaylist(urlItem) }
            holder.item.itemPlaylistMore.setOnClickListener { showMenu(it, urlItem) }
        }
    }
}
