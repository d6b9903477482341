package app.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.SubscriptionManager
import app.core.EventRunnable
import app.navigation.NavControllerHolder
import app.profile.ui.CastPlayerType
import app.ui.home.HomeVipAction
import app.ui.home.SettingAction
import app.ui7.ActivityTracker
import app.util3.HomeItem
import app.util3.HomeStyle
import com.dalvevan.chromecast.ui.compose.activity.MainActivity
import com.dalvevan.chromecast.ui.view.ExitAdDialog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * State and click handling of the home screen. The tool lists hold (icon drawable, title string,
 * item) triples.
 */
class HomeViewModel : ViewModel() {

    /** The grid of tools. */
    @JvmField
    val featureItems = MutableStateFlow<List<Triple<Int, Int, HomeItem>>>(emptyList())

    /** The same tools with their list icons. */
    @JvmField
    val streamItems = MutableStateFlow<List<Triple<Int, Int, HomeItem>>>(emptyList())

    /** Name of the connected TV, empty while none is connected. */
    @JvmField
    val deviceNameState = MutableStateFlow("")

    /** The home's layout, the ad's show flag and its reload flag, which EventRunnable's case 13 sets. */
    @JvmField
    val homeItemsState = MutableStateFlow(resolveHomeStyle())

    @JvmField
    val showAdsState = MutableStateFlow(false)

    @JvmField
    val reloadAdsState = MutableStateFlow(false)

    val primaryTools: StateFlow<List<Triple<Int, Int, HomeItem>>> get() = featureItems

    val secondaryTools: StateFlow<List<Triple<Int, Int, HomeItem>>> get() = streamItems

    val showSecondaryTools = MutableStateFlow(false)

    val title: StateFlow<String> get() = deviceNameState

    /** The Pro star in the header. */
    val showHeaderAction = MutableStateFlow(true)

    /** The connected TV's card, shown while a TV is connected. */
    val activeBanner: StateFlow<String?> = deviceNameState
        .map { it.ifEmpty { null } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The exit dialog last shown, so that only one is open. */
    var exitAdDialog: ExitAdDialog? = null

    /** Each emission shows the refresh snackbar. */
    val navEventsFlow = MutableSharedFlow<Long>()

    /**
     * Reads the tools, the connected TV and the Pro state again: the main screen's load
     * (EventRunnable's case 13), which also runs each time the main screen comes to the front.
     */
    fun refresh() {
        (ActivityTracker.resumedActivity as? MainActivity)?.let { EventRunnable(13, it).run() }
    }

    /** The Pro star shows until something is bought. */
    fun updateState() {
        showHeaderAction.value = !SubscriptionManager.hasAnyPurchase()
    }

    fun onHomeItemClicked(activity: Activity?, item: HomeItem, navControllerHolder: NavControllerHolder?) {
        val screen = SCREENS[item] ?: return
        activity ?: return
        activity.startActivity(Intent().setClassName(activity, screen))
    }

    fun onToolClick(activity: Activity?, item: HomeItem, navControllerHolder: NavControllerHolder?) =
        onHomeItemClicked(activity, item, navControllerHolder)

    fun onTitleClick(activity: Activity?, navControllerHolder: NavControllerHolder?) =
        onHomeItemClicked(activity, HomeItem.CONNECT, navControllerHolder)

    fun onMenuClick(activity: Activity?, navControllerHolder: NavControllerHolder?) {
        SettingAction(this, activity, navControllerHolder).invoke()
    }

    fun onHeaderActionClick(activity: Activity?, navControllerHolder: NavControllerHolder?) {
        HomeVipAction(this, activity, navControllerHolder, 0).invoke()
    }

    /** The connected TV's card opens its remote. */
    fun onBannerClick(activity: Activity?, banner: String) =
        onHomeItemClicked(activity, HomeItem.REMOTE, null)

    /** Opens the Pro page, naming where it was opened from. */
    fun routeHomeAction(activity: FragmentActivity?, type: CastPlayerType, navControllerHolder: NavControllerHolder?) {
        activity ?: return
        activity.startActivity(
            Intent().setClassName(activity, PRO_SCREEN).putExtra("source", type.source)
        )
    }

    /** Each emission asks the screen that shows the Pro page to close it. */
    val closeEvents = MutableSharedFlow<Long>()

    fun onClose() {
        viewModelScope.launch { closeEvents.emit(System.currentTimeMillis()) }
    }

    /**
     * Back on the home screen: the first press shows a hint, a second one within three seconds
     * closes the app. Takes and returns the time of the press to measure the next one from.
     */
    fun onBackPressed(context: Context, lastBackPress: Long): Long {
        val timestamp = kotlin.jvm.internal.Ref.LongRef()
        timestamp.element = lastBackPress
        app.ui.home.ExitAppAction(this, context, timestamp, 0).invoke()
        return timestamp.element
    }

    companion object {
        const val PRO_SCREEN = "com.dalvevan.chromecast.ui.ProActivity"

        @JvmStatic
        fun resolveHomeStyle() = HomeStyle.GRID

        @JvmStatic
        fun hasStoragePermission(context: Context, permission: String) =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        /** The screen each item opens, by name, so that each tool's screen comes in on its own. */
        val SCREENS = mapOf(
            HomeItem.ALBUM_PHOTO to "com.dalvevan.chromecast.ui.ImageBrowseActivity",
            HomeItem.ALBUM_VIDEO to "com.dalvevan.chromecast.ui.VideoBrowseActivity",
            HomeItem.ALBUM_AUDIO to "com.dalvevan.chromecast.ui.AudioBrowseActivity",
            HomeItem.WEB_BROWSER to "com.dalvevan.chromecast.ui.WebBrowseActivity",
            HomeItem.YOUTUBE to "com.dalvevan.chromecast.ui.WebBrowseActivity",
            HomeItem.GOOGLE_PHOTO to "com.dalvevan.chromecast.ui.GooglePhotosActivity",
            HomeItem.IPTV to "com.dalvevan.chromecast.iptv.page.IPTVPlayListActivity",
            HomeItem.DROPBOX to "com.dalvevan.chromecast.ui.DropboxActivity",
            HomeItem.MIRROR to "com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity",
            HomeItem.REMOTE to "com.dalvevan.chromecast.ui.RemoteActivity",
            HomeItem.CONNECT to "com.dalvevan.chromecast.ui.ConnectActivity",
            HomeItem.SETTING to "com.dalvevan.chromecast.ui.SettingsActivity",
        )
    }
}
