/*
 * Shows songs in a vertical RecyclerView whose rows draw cover art with Glide, the title and the
 * artist. In onViewCreated the adapter gets the songs list and a SongItemClickListener before the
 * SongViewModel is asked to load songs.
 */
package com.dalvevan.chromecast.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import base.SongItemClickListener

import com.dalvevan.chromecast.R

import com.bumptech.glide.Glide

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.android.synthetic.main.fragment_song_list.*
import kotlinx.android.synthetic.main.view_song_item.view.*

import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder

import image.ImageLoader

import fragment.BaseFragment
import media.Song
import viewmodel.SongViewModel

class SongListFragment : BaseFragment() {
    /**
     * Created on first access, in onViewCreated, and scoped to this fragment through
     * ViewModelProvider(this).
     */
    private val viewModel: SongViewModel by lazy {
        ViewModelProvider(this).get(SongViewModel::class.java)
    }
    val adapter: BaseRcvAdapter = BaseRcvAdapter(
        mapOf(
            SongItemViewHolder::class.java to R.layout.view_song_item
        )
    )
    /**
     * A CopyOnWriteArrayList lets the list be iterated while another thread changes it; its
     * iterators see a snapshot.
     */
    var songs: CopyOnWriteArrayList<Song> = CopyOnWriteArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rv_song_list.adapter = adapter
        rv_song_list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter.setDatas(songs)
        adapter.setOnItemClickListener(SongItemClickListener(this))
        viewModel.loadSongs()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_song_list
    }

    class SongItemViewHolder(itemView: View) : BaseViewHolder<Song>(itemView) {
        override fun bindView(data: Song) {
            // The placeholder icon_song is shown until the cover loads.
            ImageLoader.applyOptions(
                Glide.with(itemView.context)
                    .asBitmap()
                    .placeholder(R.drawable.icon_song)
            )
                .load(data.coverUri)
                .into(itemView.iv_pic)
            itemView.tv_title.text = data.title
            // Android's MediaStore uses the literal <unknown> when no artist is known; that value
            // is replaced by a localized label.
            if (data.artist == "<unknown>") {
                itemView.tv_artist.setText(R.string.audio_artist_unknown)
            } else {
                itemView.tv_artist.text = data.artist
            }
        }
    }
}
