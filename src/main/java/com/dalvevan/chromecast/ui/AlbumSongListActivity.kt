/*
 * Shows one album received under "ALBUM_PARAM": its cover, title, artist and a numbered song list.
 * Tapping a song passes it and the album's full song list to the MusicViewModel playlist provider.
 * The MiniPlayerView reports visibility changes to playerListener, which calls adjustBottomMargin.
 * The list's bottom margin becomes the player's realHeight while the player is shown and
 * DEFAULT_OFFSET while it is hidden. onCreate attaches this activity to the mini player and
 * registers the listener, and onDestroy removes both before calling super.
 */
package com.dalvevan.chromecast.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import kotlinx.android.synthetic.main.activity_album_song_list.*
import model.Album
import model.Song
import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder
import viewmodel.MusicViewModel

class AlbumSongListActivity : BaseActivity() {

    /**
     * The value is created lazily on first use. ViewModelProvider returns the instance kept in
     * this activity's ViewModelStore.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(MusicViewModel::class.java) }
    /** What plays a tapped song with its album. */
    val audioCaster get() = viewModel.getPlaylistProvider()
    private val songAdapter: BaseRcvAdapter = BaseRcvAdapter(
        mapOf(
            Pair(
                SongItemViewHolder::class.java,
                R.layout.view_song_item_in_album
            )
        )
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_album_song_list
    }

    /**
     * togglePlayer is true when the mini player is visible. For example, a realHeight of 150 gives
     * a margin of 150, and a hidden player gives DEFAULT_OFFSET, which is 0.
     */
    fun adjustBottomMargin(togglePlayer: Boolean) {
        var newBottomMargin: Int = 0
        if (!togglePlayer) {
            newBottomMargin = DEFAULT_OFFSET
        } else {
            newBottomMargin = mini_player.realHeight
        }
        // The cast needs rv_song_list's parent to be a ConstraintLayout, or it throws
        // ClassCastException.
        val param: ConstraintLayout.LayoutParams = rv_song_list.layoutParams as ConstraintLayout.LayoutParams
        // Reassigning layoutParams triggers a relayout, so it happens only when the new margin
        // differs from param.bottomMargin.
        if (newBottomMargin != param.bottomMargin) {
            param.bottomMargin = newBottomMargin
            rv_song_list.layoutParams = param
        }
    }

    private val playerListener = object : MiniPlayerView.VisibilityListener {
        override fun onVisibilityChanged(newVisibility: Boolean) {
            adjustBottomMargin(newVisibility)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The transition animations are set before super.onCreate, ahead of the base class's
        // creation step.
        setActivityAnimations(
            R.anim.slide_x_1_0,
            R.anim.slide_x_0_0,
            R.anim.slide_x_0_0,
            R.anim.slide_x_0_1
        )
        super.onCreate(savedInstanceState)
        // Views are used only after super.onCreate.
        mini_player.attachActivity(this)
        // This is null when the extra is missing. The screen then sets only the back button and
        // calls onScreenCreated, and the list stays empty.
        val album = intent.getParcelableExtra<Album>("ALBUM_PARAM")
        title_view.leftImg.setOnClickListener {
            this.finish()
        }
        if (album != null) {
            // A non-empty cover path takes precedence; otherwise the album Uri is loaded.
            if(!album.coverPicPath.isNullOrEmpty()) {
                Glide.with(this)
                    .asBitmap()
                    .transform(CenterCrop())
                    .placeholder(R.drawable.icon_album)
                    .load(album.coverPicPath)
                    .into(iv_pic)
            } else {
                Glide.with(this)
                    .asBitmap()
                    .transform(CenterCrop())
                    .placeholder(R.drawable.icon_album)
                    .load(album.localUri)
                    .into(iv_pic)
            }
            tv_album_title.setText(album.title)
            tv_artist.setText(album.artist)
            rv_song_list.setAdapter(songAdapter)
            rv_song_list.setLayoutManager(
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
            )
            songAdapter.setDatas(album.songList)
            // Plays the clicked song together with the rest of the album
            songAdapter.setOnItemClickListener { _, _, position ->
                val songDetail = album.songList[position]
                viewModel.getPlaylistProvider().addSongToCurrentPlaylistAndPlay(songDetail, album.songList)
            }
            mini_player.addVisibilityListener(playerListener)
            // The margin is synced once to the player's current visibility, so the list is placed
            // correctly before any callback arrives.
            adjustBottomMargin(mini_player.visibility == View.VISIBLE)
        }
        // This runs whether or not an album was received.
        viewModel.onScreenCreated()
    }

    override fun onDestroy() {
        // The listener is removed and the activity detached so the mini player no longer refers to
        // this destroyed activity.
        mini_player.removeVisibilityListener(playerListener)
        mini_player.attachActivity(null)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_OFFSET: Int = 0
    }

    class SongItemViewHolder(itemView: View) : BaseViewHolder<Song>(itemView) {
        override fun bindView(data: Song) {
            val tvSeq = itemView.findViewById(R.id.tv_seq) as TextView
            // position starts at 0 and %02d pads it to two digits: position 0 shows "01" and
            // position 9 shows "10", while 100 or more shows three digits.
            val positionStr = String.format("%02d", position + 1)
            tvSeq.text = positionStr
            itemView.findViewById<TextView>(R.id.tv_title).setText(data.title)
        }
    }
}
