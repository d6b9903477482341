package app.ui.handlers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Oooo00O_2

@Suppress("DEPRECATION")
class FragmentListPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>
) : Oooo00O_2(fm) {

    /**
     * Page count follows the list given at construction; an empty list gives zero pages.
     */
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
