/*
 * Shows albums in a two-column grid and opens AlbumSongListActivity for the tapped album, passing
 * the Album under the "ALBUM_PARAM" extra. In onViewCreated the albums list goes to the adapter,
 * and the click handler reads the same list by adapter position, so the list's order must match
 * what the adapter shows. Each cell loads the first song's cover with Glide and shows the album
 * title and artist.
 */
package com.dalvevan.chromecast.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.dalvevan.chromecast.R
import com.bumptech.glide.Glide
import common.BaseFragment
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.android.synthetic.main.fragment_album_list.*
import model.Album
import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder
import w2.i_2

class AlbumListFragment : BaseFragment() {
    /**
     * There is one row type, which maps AlbumItemViewHolder to the view_album_item layout.
     */
    val adapter: BaseRcvAdapter = BaseRcvAdapter(
        mapOf(
            Pair(
                AlbumItemViewHolder::class.java,
                R.layout.view_album_item
            )
        )
    )

    /**
     * Elements are nullable, and a null entry is sent as a null extra, which makes the song list
     * screen skip all of its album setup.
     */
    var albums: CopyOnWriteArrayList<Album?> = CopyOnWriteArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_album_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rv_album_list.setAdapter(adapter)
        rv_album_list
            .setLayoutManager(GridLayoutManager(requireContext(), 2))
        // The adapter gets the list as it stands when the view is created.
        adapter.setDatas(albums)
        // Opens the song list of the clicked album
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), AlbumSongListActivity::class.java)
            // The key must match the one AlbumSongListActivity reads with getParcelableExtra.
            intent.putExtra("ALBUM_PARAM", albums[position])
            startActivity(intent)
        }
    }

    class AlbumItemViewHolder(itemView: View) : BaseViewHolder<Album>(itemView) {

        override fun bindView(data: Album) {
            // The cover is taken from songList[0], so any album bound here must hold at least one
            // song. The request goes through i_2.a before its source is set, and icon_album shows
            // until the bitmap loads.
            i_2.a(
                Glide.with(itemView.context)
                    .asBitmap()
                    .placeholder(R.drawable.icon_album)
            )
                .load(data.songList[0].coverUri)
                .into(itemView.findViewById(R.id.iv_pic))
            itemView.findViewById<TextView>(R.id.tv_title).setText(data.title)
            itemView.findViewById<TextView>(R.id.tv_artist).setText(data.artist)
        }
    }
}
