/*
 * Runs one of many unrelated actions on a single payload, picked by kind, after casting the
 * payload to the type that branch expects; a payload of another type throws ClassCastException.
 * Kinds 0 to 20 each have their own branch, and any other value falls to the last branch, which
 * treats the payload as a RewardedState. Most branches are a single call. The long ones open a
 * remote client connection (kind 6) and build screen capture recorders from MirrorCaptureManager's
 * shared state (kind 7).
 */
package app.dispatch

import android.media.projection.MediaProjection
import android.os.Bundle
import ads.InterstitialAdState
import ads.RewardedState
import app.ads2.RewardFlags
import app.capture.ErrorReason
import app.capture.MirrorCaptureManager
import app.capture.RecordState
import app.compat.PermissionCompat
import app.core.DispatchRunnable3
import app.discovery.RemoteClient
import app.eventlog.EventLogger
import app.iot.mdns.SsdpReceiveFunction
import app.iot.mdns.SsdpScanner
import screenrecorder.AudioConfig
import screenrecorder.AudioRecorder
import screenrecorder.RecorderEngine
import screenrecorder.VideoFormatConfig
import screenrecorder.VideoRecorder
import app.net.packet.PacketBuffer
import app.remote.DeviceType
import app.ui.ButtonKt
import androidx.mediarouter.media.OooO0oO_2
import com.adjust.sdk.OooOoO0_2
import com.adjust.sdk.sig.OooO0O0_2
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import com.dalvevan.chromecast.ui.view.RewardsAdDialog
import com.connectsdk.service.command.ServiceCommand
import com.google.android.exoplayer2.source.OooOO0O_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.inmobi.media.Aq
import com.inmobi.media.W2
import com.inmobi.media.t2
import com.inmobi.media.ub
import com.mbridge.msdk.config.component.common.file.a
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.revenuecat.purchases.common.Dispatcher
import com.tiktok.appevents.TTAppEventLogger
import com.vungle.ads.internal.presenter.r
import java.io.IOException
import java.security.GeneralSecurityException
import javax.net.ssl.SSLException
import org.chromium.net.impl.OooO_2
import remote.market.analytics.AnalyticsManager

class TaskRunnable(val kind: Int, val payload: Any) : Runnable {

    override fun run() {
        when (kind) {
            4 -> Dispatcher.OooO0O0(payload as Throwable)

            0 -> {
                val runnable = payload as ComponentActivityAccess.PendingRunnable
                val actual = runnable.runnable
                // The wrapped runnable runs at most once: it is cleared after it returns, so a
                // later run finds null and does nothing. If it throws, it stays set.
                if (actual != null) {
                    actual.run()
                    runnable.runnable = null
                }
            }

            1 -> (payload as ButtonKt).setState(false)
            5 -> TTAppEventLogger.OooO0OO(payload as TTAppEventLogger)
            // Reports false to the interstitial callback; when no callback is set, nothing
            // happens.
            20 -> (payload as InterstitialAdState).callback?.onResult(false)
            2 -> (payload as OooO0oO_2.OooO0OO_2).OooOOO = -1
            3 -> MoreOfferContainerView.OooO0O0(payload as MoreOfferContainerView)

            6 -> {
                val client = payload as RemoteClient
                try {
                    val socket = client.connectSocket()
                    client.socket = socket
                    client.inputStream = socket?.getInputStream()
                    client.outputStream = client.socket?.getOutputStream()
                    // The send thread starts on sendRunnable before any packet is written below,
                    // so it runs alongside the rest of this branch.
                    client.thread = Thread(client.sendRunnable)
                    client.thread!!.start()

                    // Only an ANDROID_TV client writes the client-id packet before onConnected;
                    // other device types go straight to onConnected.
                    if (client.deviceType == DeviceType.ANDROID_TV) {
                        val packetBuffer = client.packetBuffer.value as PacketBuffer
                        val clientId = client.loadOrCreateClientId()
                        // the shared buffer must not be filled twice by the same thread
                        val lock = packetBuffer.lock
                        // If this thread already holds the lock, the lock is released and a
                        // RuntimeException is thrown. The outer catch treats that as an unknown
                        // error and disconnects.
                        if (lock.isHeldByCurrentThread) {
                            lock.unlock()
                            throw RuntimeException(
                                "Thread " + Thread.currentThread().toString() + " already building packet"
                            )
                        }
                        lock.lock()
                        val buffer = packetBuffer.buffer
                        // clear() resets the position, so each packet is written from the first
                        // byte of the shared buffer.
                        buffer.clear()
                        buffer.put(1.toByte())
                        buffer.put(0.toByte())
                        buffer.putShort(0.toShort())
                        buffer.putInt(1)
                        buffer.putInt(1)
                        buffer.put(32.toByte())
                        buffer.put(3.toByte())
                        buffer.put(0.toByte())
                        buffer.put(0.toByte())
                        // After the fixed header come a zero byte, the id's UTF-8 byte count as a
                        // four-byte int, and then those bytes. For example, an id of "abc" gives a
                        // count of 3 followed by three bytes.
                        val bytes = clientId.toString().toByteArray()
                        buffer.put(0.toByte())
                        buffer.putInt(bytes.size)
                        buffer.put(bytes)
                        val data = PacketBuffer.Builder.build()
                        try {
                            client.outputStream?.write(data)
                            client.outputStream?.flush()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            throw e
                        }
                    }
                    client.controller?.onConnected()
                } catch (e: Exception) {
                    // GeneralSecurityException, SSLException, or an IOException whose message
                    // contains "SSL handshake" starts pairingThread. Any other IOException
                    // disconnects, and any other exception is printed and then disconnects.
                    // SSLException is an IOException, so matching it first sends it to pairing
                    // whatever its message says.
                    when (e) {
                        is GeneralSecurityException, is SSLException -> client.pairingThread.start()
                        is IOException -> {
                            if (e.message?.contains("SSL handshake") == true) {
                                client.pairingThread.start()
                            } else {
                                client.disconnect()
                            }
                        }

                        else -> {
                            e.printStackTrace()
                            client.disconnect()
                        }
                    }
                }
            }

            7 -> {
                val app = MirrorCaptureManager.appContext
                val params = MirrorCaptureManager.startParams
                val videoConfig = VideoFormatConfig(
                    params.videoWidth,
                    params.videoHeight,
                    params.videoBitrate,
                    params.videoFrameRate,
                    params.videoIFrameInterval,
                )
                // Audio is set up only when enableAudio is true. Otherwise audioConfig is null and
                // no AudioRecorder is made; if enableFakeAudio is set, the audio pump task, when
                // present, is posted on the shared handler instead.
                val audioConfig = if (params.enableAudio) {
                    AudioConfig(
                        params.audioFormat,
                        params.audioFormatParam as Int?,
                        params.audioSampleRate,
                        params.audioBitrate,
                    )
                } else {
                    if (params.enableFakeAudio) {
                        MirrorCaptureManager.audioPumpTask?.let { MirrorCaptureManager.handler.post(it) }
                    }
                    null
                }
                // dataCallback must be set before this kind runs, or !! throws
                // NullPointerException. Both recorders share it along with the state listener.
                val callback = MirrorCaptureManager.dataCallback!!
                val listener = MirrorCaptureManager.stateListener
                // Default is the only render type: the virtual display draws into the encoder.
                MirrorCaptureManager.recorders = Pair(
                    VideoRecorder(videoConfig, callback, listener),
                    audioConfig?.let { AudioRecorder(it, callback, listener) },
                )
                val projection = payload as MediaProjection
                MirrorCaptureManager.mediaProjection = projection
                // The projection is stored and its callback registered on the shared handler
                // before either recorder starts.
                projection.registerCallback(
                    MirrorCaptureManager.projectionCallback,
                    MirrorCaptureManager.handler,
                )
                val session = MirrorCaptureManager.recorders
                if (session != null) {
                    // The video side starts with the projection through RecorderEngine; a null
                    // first element is skipped.
                    val encoder = session.first as RecorderEngine?
                    encoder?.start(projection)
                    val recorder = session.second as AudioRecorder?
                    if (recorder != null) {
                        val context = MirrorCaptureManager.appContext
                        val currentTimeMillis = System.currentTimeMillis()
                        // A result other than 0, which is PackageManager.PERMISSION_GRANTED, means
                        // RECORD_AUDIO is missing, so the recorder is told IDLE with
                        // ErrorReason.INIT instead of starting. Otherwise it starts on a new
                        // thread with the projection and the timestamp read just before the check.
                        if (PermissionCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
                            recorder.onStateChanged(RecordState.IDLE, ErrorReason.INIT)
                        } else {
                            Thread(OooOoO0_2(recorder, projection, currentTimeMillis, 1)).start()
                        }
                    }
                }
            }

            8 -> {
                val view = payload as MiniPlayerView
                view.refresh()
            }

            9 -> (payload as ServiceCommand<*>).send()
            10 -> (payload as SsdpScanner).let {
                // receiveLoop gets a function object naming the scanner's responseReceiveSafe,
                // whose JVM descriptor shows it returns a DatagramPacket.
                it.receiveLoop(SsdpReceiveFunction(0, it, SsdpScanner::class.java, "responseReceiveSafe", "responseReceiveSafe()Ljava/net/DatagramPacket;", 0))
            }
            11 -> (payload as OooOO0O_2).o00O0O = true
            12 -> {
                val action = payload as SideSheetBehavior.OooO0O0_2
                // The flag is cleared first. If the drag helper is still settling, OooO00o is
                // called again with the same value; otherwise OooOOoo runs, but only when
                // behavior.OooO0oo equals 2.
                action.OooO0O0 = false
                val behavior = action.`this$0`
                val dragHelper = behavior.OooO
                if (dragHelper != null && dragHelper.continueSettling()) {
                    action.OooO00o(action.OooO00o)
                } else if (behavior.OooO0oo == 2) {
                    behavior.OooOOoo(action.OooO00o)
                }
            }

            13 -> Aq.a(payload as Aq)
            14 -> W2.a(payload as W2)
            15 -> t2.c(payload as t2)
            16 -> ub.a(payload as ub)
            17 -> a.OooO00o(payload as String)
            18 -> r.e(payload as r)
            19 -> {
                val connection = payload as OooO_2
                // OooOOO0 is added to OooO0o0 before the DispatchRunnable3 is handed to OooO0Oo
                // under the name fireOpenConnection, so the collection already holds it by then.
                connection.OooO0o0.add(connection.OooOOO0)
                connection.OooO0Oo(
                    DispatchRunnable3(
                        12,
                        connection,
                        OooO0O0_2(22, connection),
                    ),
                    "fireOpenConnection",
                )
            }

            else -> (payload as RewardedState).activityTracker?.let {
                // Runs only when the RewardedState has an activityTracker. The same empty Bundle
                // is logged under one event name to both AnalyticsManager and EventLogger.
                val params = Bundle()
                AnalyticsManager.logEvent("rewarded_interstitial_request_success", params)
                EventLogger.instance.logEvent(params, "rewarded_interstitial_request_success")
                // The reward is marked pending, count is reset to 0, and onFinish is called
                // directly on the dialog's countdown timer, if one exists.
                RewardFlags.rewardPending = true
                RewardFlags.count = 0
                RewardsAdDialog.countDownTimer?.onFinish()
            }
        }
    }
}
