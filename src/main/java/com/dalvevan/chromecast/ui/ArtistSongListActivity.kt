/*
 * Shows one artist received under "ARTIST_PARAM": the title and a list of songs with cover, title
 * and artist. A tapped row's view and Song are passed to an ArtistSongClickHandler built from this
 * activity and the artist. The MiniPlayerView reports visibility changes to playerListener, which
 * calls adjustBottomMargin. The list's bottom margin becomes the player's realHeight while the
 * player is shown and DEFAULT_OFFSET while it is hidden. onCreate attaches the activity and
 * registers the listener, and onDestroy undoes both before super.
 */
package com.dalvevan.chromecast.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.chromecast.handlers.ArtistSongClickHandler
import base.BaseActivity
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import kotlinx.android.synthetic.main.activity_artist_song_list.*
import model.Artist
import model.Song
import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder
import viewmodel.MusicViewModel
import w2.i_2

class ArtistSongListActivity : BaseActivity() {

    /**
     * Unlike the album screen this field is public, and it is created lazily from this activity's
     * ViewModelStore.
     */
    val viewModel by lazy { ViewModelProvider(this).get(MusicViewModel::class.java) }
    private val songAdapter: BaseRcvAdapter = BaseRcvAdapter(
        mapOf(
            Pair(
                SongItemViewHolder::class.java,
                R.layout.view_song_item
            )
        )
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_artist_song_list
    }

    /**
     * A visible player with realHeight 150 gives a margin of 150; a hidden player gives
     * DEFAULT_OFFSET, which is 0.
     */
    fun adjustBottomMargin(togglePlayer: Boolean) {
        var newBottomMargin = 0
        if (!togglePlayer) {
            newBottomMargin = DEFAULT_OFFSET
        } else {
            newBottomMargin = mini_player.realHeight
        }
        // The cast needs rv_song_list's parent to be a ConstraintLayout, or it throws
        // ClassCastException.
        val param: ConstraintLayout.LayoutParams = rv_song_list.layoutParams as ConstraintLayout.LayoutParams
        // layoutParams is reassigned only when the margin differs from param.bottomMargin, which avoids a
        // relayout on every visibility callback.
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
        mini_player.attachActivity(this)
        // This is null when the extra is missing. Only the back button and onScreenCreated then
        // take effect, and the list stays empty.
        val artist = intent.getParcelableExtra<Artist>("ARTIST_PARAM")
        title_view.leftImg.setOnClickListener {
            this.finish()
        }
        if (artist != null) {
            tv_artist_title.setText(artist.title)
            rv_song_list.setAdapter(songAdapter)
            rv_song_list.setLayoutManager(
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
            )
            songAdapter.setDatas(artist.songList)
            // Plays the clicked song together with the artist's other songs
            val songClick = ArtistSongClickHandler(this, artist)
            songAdapter.setOnItemClickListener { _, view, position -> songClick(view, artist.songList[position]) }
            mini_player.addVisibilityListener(playerListener)
            // The margin is synced once to the current visibility, so the list is placed correctly
            // before any callback arrives.
            val need_adjust_margin = mini_player.visibility == View.VISIBLE
            adjustBottomMargin(need_adjust_margin)
        }
        // This runs whether or not an artist was received.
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
            // The cover path wins, then a non-empty coverUri, then the static icon_song.
            // Setting the icon explicitly replaces any image left on a recycled row.
            if(data.coverPath.length > 0) {
                Glide.with(itemView.context)
                    .asBitmap()
                    .transform(CenterCrop())
                    .placeholder(R.drawable.icon_song)
                    .load(data.coverPath)
                    .into(itemView.findViewById(R.id.iv_pic))
            } else {
                // An empty coverUri string falls through to the static icon. This branch goes
                // through i_2.a and does not apply CenterCrop, unlike the coverPath branch.
                if(data.coverUri.toString().length > 0) {
                    i_2.a(
                        Glide.with(itemView.context)
                            .asBitmap()
                            .placeholder(R.drawable.icon_song)
                    )
                        .load(data.coverUri)
                        .into(itemView.findViewById(R.id.iv_pic))
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_pic).setImageResource(R.drawable.icon_song)
                }
            }
            itemView.findViewById<TextView>(R.id.tv_title).setText(data.title)
            // Only the exact string "<unknown>" is replaced with the localized
            // audio_artist_unknown text; any other value is shown as it is.
            if(data.artist == "<unknown>") {
                itemView.findViewById<TextView>(R.id.tv_artist).setText(R.string.audio_artist_unknown)
            } else {
                itemView.findViewById<TextView>(R.id.tv_artist).setText(data.artist)
            }
        }
    }
}
