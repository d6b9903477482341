package com.dalvevan.chromecast.ui.view

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import media.BaseItem

/**
 * The album pages of a media screen: one grid per album, which reads its items from ItemStore under
 * "<prefix>-<album>". Each grid made is kept in [fragments] by album.
 */
class AlbumPagerAdapter<T : BaseItem>(
    activity: FragmentActivity,
    private val albums: List<String>,
    private val prefix: String,
    private val fragments: MutableMap<String, in GridItemFragment<T>>,
    private val onItemClick: ((T) -> Unit)? = null
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = albums.size

    override fun createFragment(position: Int): Fragment {
        val fragment = GridItemFragment<T>()
        fragment.arguments = bundleOf("ITEM_LIST_KEY" to "$prefix-${albums[position]}")
        fragment.itemClickHandler = onItemClick
        fragments[albums[position]] = fragment
        return fragment
    }

    companion object {
        /** Shows [albums] in [pager], the name of the album showing in [albumTitle]; a tapped item goes to [onItemClick]. */
        fun <T : BaseItem> show(
            activity: FragmentActivity, pager: ViewPager2, albumTitle: TextView, albums: List<String>,
            prefix: String, fragments: MutableMap<String, in GridItemFragment<T>>, onItemClick: ((T) -> Unit)? = null
        ) {
            pager.adapter = AlbumPagerAdapter(activity, albums, prefix, fragments, onItemClick)
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    albumTitle.text = albums[position]
                }
            })
            albumTitle.text = albums.firstOrNull() ?: ""
        }
    }
}
