/*
 * Turns callbacks from cast singletons into LiveData for the IPTV cast screen. Player state events
 * go to castResult, AdManager state changes become a timestamp in lastCastTime, and device ERROR
 * events go to errorLiveData. The three listeners are registered in init, and onCleared removes
 * the same instances so they don't outlive the ViewModel. postValue lets the callbacks arrive on
 * any thread. The companion holds checkCastAccess, which decides whether casting may go ahead and
 * may open another screen, and forceCast, which starts casting a channel.
 */
package app.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.ads2.AdManager
import app.billing.SubscriptionManager
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import app.cast.init.DeviceControlManager
import app.core.CastManager
import app.core.LiveDataUtils
import androidx.activity.ComponentActivity
import app.iptv.playback.PlaybackMonitor
import app.media.MediaUtils
import app.profile.ui.CastPlayerType

import cast.player.CastPlayer
import cast.player.PlayerEvent

import com.dalvevan.chromecast.iptv.bean.IptvItem
import com.dalvevan.chromecast.iptv.bean.M3UItem
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.compose.activity.ProActivity
import com.dalvevan.chromecast.utils.AppPrefsHolder

import devicelist.CastDeviceType
import devicelist.DeviceRegistry

import device.DeviceEvent2
import deviceevent.DeviceEventListener

import remote.common.media.MediaItem

class IptvCastViewModel : ViewModel() {
    /**
     * 投屏结果
     */
    val castResult: MutableLiveData<PlayerEvent<SessionInfo>> = MutableLiveData<PlayerEvent<SessionInfo>>()

    /**
     * 投屏回调
     */
    private val castCallback: CastPlayer.StateListener<SessionInfo> =
        object : CastPlayer.StateListener<SessionInfo> {
            override fun onStateChanged(event: PlayerEvent<SessionInfo>) {
                castResult.postValue(event)
            }
        }

    /**
     * 状态变更时更新的时间
     */
    val lastCastTime: MutableLiveData<Long> = MutableLiveData<Long>()

    /**
     * 状态变更监听
     */
    private val connectionListener: AdManager.Listener = object : AdManager.Listener {
        override fun onAdsStateChanged() {
            // Only the time of the change is posted, not any AdManager state.
            LiveDataUtils.postTimestamp(lastCastTime)
        }
    }

    /**
     * 投屏错误
     */
    val errorLiveData: MutableLiveData<DeviceEvent2> = MutableLiveData<DeviceEvent2>()

    /**
     * lateinit because it is built in init; it must stay the same instance so onCleared can remove
     * it.
     */
    private lateinit var errorListener: DeviceEventListener

    /**
     * 初始化
     */
    init {
        errorListener = object : DeviceEventListener {
            override fun onEvent(event: DeviceEvent2) {
                // Event types other than ERROR are dropped.
                if (event.type == DeviceEvent2.Type.ERROR) {
                    errorLiveData.postValue(event)
                }
            }
        }
        // castCallback and connectionListener are declared above init, so they are already
        // initialized when they are registered here.
        CastController.castController.addListener(castCallback)
        AdManager.addListener(connectionListener)
        DeviceControlManager.eventListeners.add(errorListener)
    }

    /**
     * 不再使用时，将监听器从单例中移除
     */
    override fun onCleared() {
        CastController.castController.removeListener(castCallback)
        AdManager.removeListener(connectionListener)
        DeviceControlManager.eventListeners.remove(errorListener)
    }

    companion object {

        /*
         * 检查是否可以进行投屏。
         * 1) 没有超过免费次数、已购买或购买功能不可用时：没有连接的设备就跳转到 ConnectActivity。
         * 2) 否则跳转到 ProActivity。
         */
        @JvmStatic
        fun checkCastAccess(activity: Activity, type: CastPlayerType): Boolean {
            val cache = AppPrefsHolder.spUtils
            //没有超过免费次数
            if (cache.prefs.getInt("SP_IPTV_FREE_COUNT", 0) < AdManager.iptvFreeUseCount
                //已购买,或购买功能不可用
                || SubscriptionManager.hasAnyPurchase() || !SubscriptionManager.isSubscriptionAvailable()
            ) {
                // This local type shadows the CastPlayerType parameter only inside this branch;
                // the else branch passes the parameter.
                val type: CastDeviceType = CastDeviceType.CAST
                // source is set on CastDeviceType.CAST before ConnectActivity receives it.
                type.source = "iptv"
                // Only a ComponentActivity is sent to ConnectActivity; other callers get true
                // even with no connected device.
                if (activity is ComponentActivity) {
                    if (!DeviceRegistry.hasAnyConnectedDevice()) {
                        // False tells the caller not to cast now, because the user is sent to
                        // connect a device.
                        ConnectActivity.start(activity, type)
                        return false
                    }
                }
            } else {
                ProActivity.launch(activity, type)
                return false
            }
            // True means casting may go ahead: access is allowed, and either a device is connected
            // or activity is not a ComponentActivity.
            return true
        }


        /**
         * 强制开始投屏
         */
        @JvmStatic
        fun forceCast(item: M3UItem?) {
            // A current non-IPTV item is stopped first; a current IptvItem is left in place for
            // castMedia to replace.
            val currentItem: MediaItem? = CastController.castController.getCurrentMediaItem()
            if (currentItem != null && currentItem !is IptvItem) {
                CastManager.stopCurrentMedia(currentItem)
            }
            // Counts each forced cast in the shared CastManager.addCount.
            CastManager.addCount++
            // A new channel has not played yet: its load or buffering times out after 30 s (PlaybackMonitor).
            PlaybackMonitor.playing = false; PlaybackMonitor.errorReported = false
            val uplinkPayloadLog: String = "addCount count=" + CastManager.addCount
            //开始投屏
            CastController.castMedia(MediaUtils.toIptvItem(item!!), true)
            val msg = "start cast forceNewCast, url:" + item!!.streamURL
        }
    }
}
