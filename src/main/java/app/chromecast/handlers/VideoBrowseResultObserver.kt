/*
 * Observes three streams, with kind picking the handler and target type. Kind 0 marks a Drive
 * folder load as failed, 1 closes the player, and any other kind builds category tabs for the
 * video browser. For the browser, fragments are cached per category on the activity, listed in the
 * result's order, and wrapped in a fresh pager adapter. Tab titles come from the same category
 * list, and an empty result switches to the no-video view.
 */
package app.chromecast.handlers

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.cast.viewmodel.CategoryMediaList
import app.ui.handlers.FragmentListPagerAdapter
import app.ui.handlers.setAdapter
import com.dalvevan.chromecast.ui.GoogleDriveFolderFragment
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.ui.VideoBrowseActivity
import com.dalvevan.chromecast.ui.view.GridItemFragment
import remote.common.media.local.video.VideoItem

class VideoBrowseResultObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The arrival of a value hides the folder's loading indicator and shows its
                // network error panel; the number itself is not read.
                val value = value as Long
                val fragment = target as GoogleDriveFolderFragment
                fragment.binding?.ivLoading?.visibility = View.GONE
                fragment.binding?.flInternetError?.visibility = View.VISIBLE
            }
            1 -> {
                val value = value as Long
                val activity = target as VideoAudioPlayActivity

                activity.finish()
            }
            else -> {
                val result = value as CategoryMediaList<VideoItem>
                val activity = target as VideoBrowseActivity

                // Tabs, pager and fragments are built only when the result has at least one
                // category.
                if (!result.getCategories().isEmpty()) {
                    activity.binding.tlCategory.visibility = View.VISIBLE
                    activity.binding.vpFragments.visibility = View.VISIBLE
                    activity.binding.llNoVideo.visibility = View.GONE

                    val fragments: MutableList<Fragment> = ArrayList()
                    // The cache lives on the activity and survives emissions, so a category seen
                    // before keeps its existing fragment.
                    val fragmentMap: HashMap<String, Fragment?> = activity.gridFragments
                    for (category in result.getCategories()) {
                        if (!fragmentMap.containsKey(category)) {
                            val bundle = Bundle()
                            // Each new fragment is told its list key by category, e.g. category
                            // Camera gets video-Camera.
                            val key = "video-$category"
                            val fragment : Fragment = GridItemFragment<VideoItem>()
                            bundle.putString("ITEM_LIST_KEY", key)
                            fragment.setArguments(bundle)
                            fragmentMap[category] = fragment
                        }
                        // Order follows the result's categories, and the entry was stored above if
                        // it was missing.
                        fragments.add((fragmentMap[category])!!)
                    }
                    val videoList = activity.viewModel.videoList
                    val loadedCategories = videoList?.getCategories()
                    // Listeners are attached only once the view model's video list has categories,
                    // and then to every cached fragment, including fragments for categories
                    // missing from this result.
                    if (loadedCategories != null && !loadedCategories.isEmpty()) {
                        for ((_, value) in fragmentMap) {
                            (value as GridItemFragment<*>).setListener(activity)
                        }
                    }
                    activity.binding.vpFragments.setAdapter(
                        FragmentListPagerAdapter(
                            activity.getSupportFragmentManager(),
                            fragments
                        )
                    )
                    // Titles come from the same category list as the fragments, so tab i labels
                    // fragment i.
                    activity.binding.tlCategory.setViewPager(
                        activity.binding.vpFragments,
                        result.getCategories().toTypedArray<String?>()
                    )
                    // Selecting tab 1 and then 0 ends on the first category after first moving
                    // away from it.
                    activity.binding.tlCategory.setCurrentTab(1, false)
                    activity.binding.tlCategory.setCurrentTab(0, false)

                } else {
                    activity.binding.tlCategory.visibility = View.GONE
                    activity.binding.vpFragments.visibility = View.GONE
                    // With no categories the tabs and pager are hidden; below Android 14 the add
                    // button below is always hidden.
                    activity.binding.llNoVideo.visibility = View.VISIBLE
                    // The add button is only offered while access is limited to user-selected media.
                    activity.binding.btnAddVideo.setVisibility(
                        (if ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                                ((ContextCompat.checkSelfPermission(
                                    activity,
                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                                ) == PackageManager.PERMISSION_GRANTED) &&
                                        (ContextCompat.checkSelfPermission(
                                            activity,
                                            Manifest.permission.READ_MEDIA_VIDEO
                                        ) != PackageManager.PERMISSION_GRANTED))
                            else false)) View.VISIBLE else View.GONE)
                    )
                }
                // Tabs are refreshed after both branches.
                activity.refreshTabs()
            }
        }
    }
}
