/*
 * Works like DispatchRunnable, but each action also takes a second value, extra, which is cast in
 * each branch alongside the target. This lets one class carry callbacks that need an argument such
 * as a context, a string, an error or a message. The type chosen at construction selects the
 * branch when run executes, and a mismatched cast fails only at that point. Types outside 0 to 14
 * all reach the last branch, which passes a video frame processing error to each of the effect
 * processor's listeners.
 */
package app.dispatch

import android.content.Context
import androidx.activity.ComponentActivity
import android.graphics.Bitmap
import android.util.Pair
import android.view.ViewGroup
import android.widget.ImageView
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.exoplayer.source.OooO0oo_2
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.r2
import com.applovin.impl.x2
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.connectsdk.service.command.ServiceCommandError
import com.hivemq.client.internal.mqtt.handler.auth.MqttConnectAuthHandler
import com.hivemq.client.internal.mqtt.handler.disconnect.MqttDisconnectEvent
import com.mbridge.msdk.config.component.info.provider.subprovider.e
import com.mbridge.msdk.config.dynamic.utils.image.b
import app.cast.init.DeviceControlManager
import app.roku.BraviaService
import ads.banner.BannerAdView
import ads.BannerAdController
import device.DeviceInfo
import device.CastDevice2
import player.EventDispatcher
import events.EventReceiver
import messages.Message
import frames.FrameTask
import effect.EffectProcessor

// Runs one of several actions bound to a target and an extra argument; the type selects the action.
class DualDispatchRunnable(val type: Int, val target: Any, val extra: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> ComponentActivityAccess.addObserverForBackInvoker(target as ComponentActivity, extra as HomeViewModel)
            1 -> ActivityHandler.OooO0oO(target as ActivityHandler, extra as AdjustConfig)
            2 -> MaxFullscreenAdImpl.b.OooO0Oo(target as MaxFullscreenAdImpl.b, extra as MaxAd)
            3 -> r2.OooO00o(target as r2, extra as Context)
            4 -> x2.OooOo0(target as AppLovinBidTokenCollectionListener, extra as String)
            5 -> MqttAuthAccess.OooO(target as MqttConnectAuthHandler, extra as MqttDisconnectEvent)
            6 -> e.OooO00o(target as e, extra as Context)
            7 -> b.OooO0O0(target as Bitmap, extra as ImageView)
            // extra must be an android.util.Pair. Its first element is cast to a nullable Int and
            // its second to the nullable type named here, and both are passed on.
            8 -> (target as androidx.media3.exoplayer.OooOO0_2.OooO00o_2).`this$0`.OooO0oo.OooOoo((extra as Pair<*, *>).first as Int?, (extra as Pair<*, *>).second as OooO0oo_2.OooO0O0_2?)
            9 -> {
                val instance = target as androidx.media3.exoplayer.audio.OooO00o_2
                instance.OooO0O0.`this$0`.OooOOo.OooO0O0(extra as String)
            }
            10 -> {
                val servicex = target as BraviaService
                // No call is made when the connection listener is null; extra must be a
                // ServiceCommandError.
                servicex.connectionListener?.onConnectionFailure(servicex, extra as ServiceCommandError)
            }
            11 -> {
                // Every device is scanned, and the last one whose id equals extra is kept, so with
                // duplicate ids the later entry wins. If no device matches, no error is posted.
                var deviceInfo: DeviceInfo? = null
                for (next in DeviceControlManager.devices) {
                    if (next.id == extra as String) {
                        deviceInfo = next
                    }
                }
                if (deviceInfo != null) {
                    DeviceControlManager.mainHandler
                    DeviceControlManager.postError(target as CastDevice2, deviceInfo)
                }
            }
            12 -> {
                (target as EventDispatcher).listener.`this$0`.OooOOo0.OooO0Oo(extra as Exception)
            }
            13 -> {
                // extra is cast before receive is called, so a value that is not a Message fails
                // before the receiver is touched.
                val message = extra as Message
                (target as EventReceiver).receive(message)
            }
            14 -> {
                // The banner is detached only when its parent is a ViewGroup; a null parent or any
                // other parent is left alone.
                val parentView = (target as BannerAdView).parent
                if (parentView is ViewGroup) {
                    parentView.removeView(target)
                }
                val controller = extra as BannerAdController
                // This identity check resets the controller only if it still points at this exact
                // banner. A newer banner assigned in the meantime is therefore not cleared.
                if (controller.bannerAd === target) {
                    controller.bannerAd = null
                    controller.activityRef = null
                    controller.isLoading = false
                }
                // clearAd runs whether or not the controller was reset.
                target.clearAd()
            }
            else -> {
                val listeners = ((target as FrameTask).pipeline.processor as EffectProcessor).listeners
                // Every registered listener receives the same exception object, in list order.
                for (listener in listeners) {
                    listener.onError(extra as VideoFrameProcessingException)
                }
            }
        }
    }
}
