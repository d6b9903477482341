/*
 * Exposes a fixed list of fragments as pager pages. The deprecated FragmentPagerAdapter serves
 * count and items by index, and the ViewPager2 extension wraps it in a FragmentStateAdapter that
 * reads the same list.
 */
package app.ui.handlers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

@Suppress("DEPRECATION")
class FragmentListPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}

/** Shows [pages] in a ViewPager2 (the album screens' pager). */
fun ViewPager2.setAdapter(pages: FragmentListPagerAdapter) {
    // The pager's context must be a FragmentActivity, or the cast throws.
    adapter = object : FragmentStateAdapter(context as FragmentActivity) {
        override fun getItemCount() = pages.count
        override fun createFragment(position: Int) = pages.getItem(position)
    }
}
