/*
 * Keeps the category tabs in step with the pager. Only page selection acts, moving the tab to the
 * same index; the scroll callbacks do nothing.
 */
package app.chromecast.handlers

import androidx.viewpager.widget.ViewPager
import com.dalvevan.chromecast.ui.AudioBrowseActivity
import kotlinx.android.synthetic.main.activity_audio_browse.tl_category

class AudioBrowsePageListener(private val activity: AudioBrowseActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        val tabLayout = activity.tl_category
        tabLayout.setCurrentTab(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
