/*
 * Pager adapter whose page count is the size of the supplied fragment list.
 */
package app.ui7

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.pager.FragmentPageAdapter

class FragmentListAdapter(
    val fragments: List<Fragment>,
    fragmentManager: FragmentActivity
) : FragmentPageAdapter(fragmentManager) {
    override fun getItemCount(): Int {
        return fragments.size
    }

}
