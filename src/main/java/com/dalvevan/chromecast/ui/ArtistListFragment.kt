/*
 * Lists artists vertically and opens ArtistSongListActivity for the tapped one, passing the Artist
 * under the "ARTIST_PARAM" extra. In onViewCreated the artists list goes to the adapter, and the
 * click handler reads that list by adapter position, so the two must stay in the same order.
 */
package com.dalvevan.chromecast.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvevan.chromecast.R
import common.BaseFragment
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.android.synthetic.main.fragment_artist_list.*
import model.Artist
import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder

class ArtistListFragment : BaseFragment() {
    val adapter: BaseRcvAdapter = BaseRcvAdapter(
        mapOf(
            Pair(
                ArtistItemViewHolder::class.java,
                R.layout.view_artist_item
            )
        )
    )

    /**
     * Elements are nullable, and a null entry sends a null extra, which leaves the song list
     * screen empty.
     */
    var artists: CopyOnWriteArrayList<Artist?> = CopyOnWriteArrayList()
    override fun getLayoutId(): Int {
        return R.layout.fragment_artist_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rv_artist_list.setAdapter(adapter)
        rv_artist_list
            .setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
        adapter.setDatas(artists)
        // Opens the song list of the clicked artist
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), ArtistSongListActivity::class.java)
            // The key must match the one ArtistSongListActivity reads with getParcelableExtra.
            intent.putExtra("ARTIST_PARAM", artists[position])
            startActivity(intent)
        }
    }

    class ArtistItemViewHolder(itemView: View) : BaseViewHolder<Artist>(itemView) {

        /**
         * Only the artist title is bound; the row has no image.
         */
        override fun bindView(data: Artist) {
            itemView.findViewById<TextView>(R.id.tv_title).setText(data.title)
        }
    }
}
