/*
 * Runs one action chosen by type on target, casting target to the class that branch expects, so a
 * mismatched pair throws ClassCastException when run. Many branches pass target to one static call
 * on that class, and the rest do their work inline. Type 12 blocks its thread in a read loop on a
 * RemoteClient socket. Type 14 blocks reading a Roku receiver socket until the stream ends or
 * fails. Any type outside 0 to 20 falls to the else branch, which expects a NativeAdLoadCallback
 * and logs its event.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ads2.NativeAdLoadCallback
import app.cast.init.DeviceControlManager
import app.discovery.RemoteClient
import app.eventlog.EventLogger
import app.remote.discovery.AirplayDevice
import app.roku.RetryOnForbiddenListener
import app.roku.RokuService
import app.ui7.ActivityTracker
import com.adjust.sdk.ActivityHandler
import com.applovin.impl.j5
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.q4
import com.applovin.impl.sdk.l
import com.applovin.impl.sdk.m
import com.applovin.impl.t3
import com.applovin.impl.z1
import com.dalvevan.chromecast.iptv.view.EditInputLayout
import com.dalvevan.chromecast.ui.view.RateUsDialog
import com.dalvevan.chromecast.utils.AppReviewUtil
import com.google.polo.wire.protobuf.RemoteProto
import com.inmobi.media.ib
import com.mbridge.msdk.config.component.model.ModelCpt
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy
import com.revenuecat.purchases.PurchasesOrchestrator
import com.revenuecat.purchases.google.BillingWrapper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.Socket
import java.nio.channels.Channel
import java.nio.charset.StandardCharsets
import org.chromium.net.impl.OooO_2
import org.json.JSONObject
import remote.market.analytics.AnalyticsManager

class TaskDispatcher(val type: Int, val target: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (target as HttpURLConnection).disconnect()
            }
            1 -> {
                ActivityHandler.Oooo(target as ActivityHandler)
            }
            2 -> {
                j5.OooO0O0(target as j5)
            }
            3 -> {
                MaxAdViewImpl.OooO0o(target as MaxAdViewImpl)
            }
            4 -> {
                q4.OooOOOO(target as q4)
            }
            5 -> {
                l.OooO0o0(target as l)
            }
            6 -> {
                m.OooO0o0(target as m)
            }
            7 -> {
                t3.OooO00o(target as t3)
            }
            8 -> {
                z1.OooOOO(target as z1)
            }
            9 -> {
                NativeComponentStrategy.OooO0O0(target as NativeComponentStrategy)
            }
            10 -> {
                PurchasesOrchestrator.OooO00o(target as Function0<*>)
            }
            11 -> {
                // Function1's type arguments are erased, so this cast only checks that target is a
                // Function1.
                BillingWrapper.OooO0OO(target as Function1<Any?, Any?>)
            }
            12 -> {
                // One 65535-byte buffer per run is reused on every pass of the loop. Protocol 12
                // reads each header, and any body up to 65531 bytes, into it.
                val buffer = ByteArray(65535)
                val client = target as RemoteClient
                // Repeats until client.socket is null or no longer connected. That check is the
                // only way out of this branch, because the protocol cases below never return.
                while (true) {
                    val socket = client.socket
                    if (socket == null || !socket.isConnected) {
                        return
                    }
                    // Picks the wire format by the ordinal of the device's protocol. Ordinal 11
                    // reads length-delimited protobuf messages and 12 reads framed raw packets;
                    // any other ordinal reads nothing.
                    when (client.deviceInfo.protocol.ordinal) {
                        11 -> {
                            try {
                                // parseDelimitedFrom reads a varint length prefix and then that
                                // many bytes. It returns null when the stream is already at its
                                // end, which the else branch treats as a lost connection.
                                val remoteMessage = RemoteProto.RemoteMessage.parseDelimitedFrom(client.inputStream)
                                if (remoteMessage != null) {
                                    // Case 1 answers through sendConfigure with the received code,
                                    // case 2 replies with a SetActive message, and case 8 echoes
                                    // the ping value. Any other case is read and dropped.
                                    val requestCase = remoteMessage.requestCase.number
                                    if (requestCase != 1) {
                                        if (requestCase != 2) {
                                            if (requestCase == 8) {
                                                // Example: a ping carrying val1 = 7 is answered with
                                                // a PingResponse whose val1 is 7.
                                                val pingValue = remoteMessage.pingRequest.val1
                                                val builder = RemoteProto.RemoteMessage.newBuilder()
                                                builder.setPingResponse(RemoteProto.PingResponse.newBuilder().setVal1(pingValue).build())
                                                client.sendMessage(builder)
                                            }
                                        } else {
                                            val builder = RemoteProto.RemoteMessage.newBuilder()
                                            builder.setSetActive(RemoteProto.SetActive.newBuilder().setActive(622).build())
                                            client.sendMessage(builder)
                                        }
                                    } else {
                                        client.sendConfigure(remoteMessage.configure.code)
                                    }
                                } else {
                                    client.disconnect()
                                }
                            } catch (th3: Exception) {
                                // Any parse or send failure is printed and ends the session
                                // through disconnect.
                                th3.printStackTrace()
                                client.disconnect()
                            }
                        }
                        12 -> {
                            try {
                                val stream = client.inputStream!!
                                // 4-byte header; bytes 2 and 3 hold the body length
                                var remaining = 4
                                // headerRead counts the bytes read so far. Since read can return
                                // fewer bytes than asked, the loop keeps requesting the remainder
                                // at the next offset.
                                var headerRead = 0
                                while (headerRead < 4) {
                                    val bytesRead = stream.read(buffer, headerRead, remaining)
                                    if (bytesRead < 0) {
                                        // -5 marks end of stream in band and is checked below in
                                        // place of a separate flag.
                                        headerRead = -5
                                        break
                                    }
                                    headerRead += bytesRead
                                    remaining -= bytesRead
                                }
                                var packetLength: Int
                                if (-5 != headerRead) {
                                    // Big-endian length; bytes 0x01 0x2C give 300, so packetLength
                                    // is 304. The length ranges from 0 to
                                    // 65535.
                                    val bodyLength = (((buffer[2].toInt() and 0xff) shl 8) or (buffer[3].toInt() and 0xff))
                                    packetLength = bodyLength + 4
                                    val packet: ByteArray
                                    val oversized: Boolean
                                    // Example: bodyLength 65534 gives packetLength 65538, which
                                    // would overrun buffer. A new array of that size is taken
                                    // instead and the packet is flagged oversized.
                                    if (65535 < packetLength) {
                                        packet = ByteArray(packetLength)
                                        oversized = true
                                    } else {
                                        oversized = false
                                        packet = buffer
                                    }
                                    var bodyRead = 0
                                    var bodyRemaining = bodyLength.toInt()
                                    while (bodyRead < bodyLength) {
                                        // The body lands at offset 4, right after the header, at
                                        // most bodyRemaining bytes per call. A zero bodyLength
                                        // skips this loop and leaves packetLength at 4.
                                        val bytesRead = stream.read(packet, 4 + bodyRead, bodyRemaining)
                                        if (bytesRead < 0) {
                                            bodyRead = -5
                                            break
                                        }
                                        bodyRead += bytesRead
                                        bodyRemaining -= bytesRead
                                    }
                                    if (-5 != bodyRead) {
                                        if (oversized) {
                                            // -2 marks a fully read oversized packet, which
                                            // neither disconnects nor reaches the copy below.
                                            packetLength = -2
                                        }
                                    } else {
                                        packetLength = -5
                                    }
                                } else {
                                    packetLength = -5
                                }
                                // End of stream disconnects; an IOException is printed and
                                // also disconnects.
                                if (packetLength == -5) {
                                    client.disconnect()
                                } else if (packetLength >= 0) {
                                    // Only non-negative lengths reach here, and they are at most
                                    // 65535, so the copy stays inside buffer.
                                    System.arraycopy(buffer, 0, ByteArray(packetLength), 0, packetLength)
                                }
                            } catch (th4: IOException) {
                                th4.printStackTrace()
                                client.disconnect()
                            }
                        }
                    }
                }
            }
            13 -> {
                EditInputLayout.refresh(target as EditInputLayout)
            }
            14 -> {
                // Restarts the receiver connection. Any previous socket is closed first, with
                // close errors dropped, before a new one is opened.
                val receiverConnection = target as RokuService.ReceiverConnection
                val rokuService2 = receiverConnection.service
                var socket = receiverConnection.socket
                if (socket != null) {
                    try {
                        socket.close()
                    } catch (exception2: Exception) {
                        // close failures are ignored
                    }
                }
                try {
                    // Connects to port 9233 at the service's IP address and stores the socket on
                    // the connection. It then sends the command as UTF-8 bytes with no terminator.
                    socket = Socket(rokuService2.serviceDescription.ipAddress, 9233)
                    receiverConnection.socket = socket
                    val outputStream = socket.getOutputStream()
                    outputStream.write("getPlaybackStates".toByteArray(StandardCharsets.UTF_8))
                    outputStream.flush()
                    val inputStream = receiverConnection.socket!!.getInputStream()
                    val bArr2 = ByteArray(1024)
                    // This loop is left only through an exception, thrown either by the read or by
                    // the end-of-stream check. Every exit therefore runs the teardown in the
                    // catch.
                    while (true) {
                        val read3 = inputStream.read(bArr2)
                        // Zero or a negative count ends the stream and goes to the teardown below.
                        if (read3 <= 0) {
                            throw IOException("end of stream")
                        }
                        // Each chunk of up to 1024 bytes is decoded on its own with the platform
                        // default charset.
                        val s = String(bArr2, 0, read3)
                        // split takes a regular expression here
                        val strArray = s.split(Regex("^_^"))
                        if (strArray.size > 0) {
                            try {
                                // Only the first element is parsed. An object whose state is
                                // missing or empty is ignored, since optString then gives an empty
                                // string, and reading continues.
                                if (JSONObject(strArray[0]).optString("state").isEmpty()) {
                                    continue
                                }
                                rokuService2.cancelConnection()
                                // A non-empty state cancels the pending connection and resets
                                // media state. currentMediaType is carried across the reset, and
                                // media is then marked active.
                                val currentMediaType = rokuService2.currentMediaType
                                rokuService2.resetMediaState()
                                rokuService2.currentMediaType = currentMediaType
                                rokuService2.mediaActive = true
                            } catch (exception5: Exception) {
                                // malformed state messages are skipped
                            }
                        }
                    }
                } catch (exception3: Exception) {
                    // If the Socket constructor threw, socket still holds the old socket closed
                    // above; closing a closed socket has no effect.
                    if (socket != null) {
                        try {
                            socket.close()
                        } catch (exception4: Exception) {
                            // close failures are ignored
                        }
                    }
                    receiverConnection.socket = null
                    // The connection's thread is interrupted and cleared, so the connection is
                    // left with neither socket nor thread.
                    val thread = receiverConnection.thread
                    if (thread != null) {
                        thread.interrupt()
                        receiverConnection.thread = null
                    }
                }
            }
            15 -> {
                val rokuService = (target as RetryOnForbiddenListener).service
                // Requests system information with a null argument, only while needsSystemInfo is
                // set.
                if (rokuService.needsSystemInfo) {
                    rokuService.requestSystemInformation(null)
                }
            }
            16 -> {
                // When the started activity is missing or is not a FragmentActivity, nothing
                // happens: no dialog, no date record and no markShown.
                val activity = ActivityTracker.startedActivity
                val fragmentActivity = activity as? FragmentActivity
                if (fragmentActivity != null) {
                    val dialog = RateUsDialog()
                    val supportFragmentManager = fragmentActivity.supportFragmentManager
                    val trigger = target as RateUsDialog.Trigger
                    dialog.show(trigger, supportFragmentManager)
                    // Trigger ordinal 0 appends today to the first-cast date list and ordinal 3 to
                    // the connect date list; other triggers record no date. A null bean or list
                    // skips the append.
                    val ordinal = trigger.ordinal
                    if (ordinal != 0) {
                        if (ordinal == 3) {
                            val appReviewBean = AppReviewUtil.appReviewBean
                            if (appReviewBean != null) {
                                val customConnectDateList = appReviewBean.customConnectDateList
                                if (customConnectDateList != null) {
                                    customConnectDateList.add(AppReviewUtil.currentDate())
                                }
                            }
                        }
                    } else {
                        val appReviewBean2 = AppReviewUtil.appReviewBean
                        if (appReviewBean2 != null) {
                            val customFirstCastDateList = appReviewBean2.customFirstCastDateList
                            if (customFirstCastDateList != null) {
                                customFirstCastDateList.add(AppReviewUtil.currentDate())
                            }
                        }
                    }
                    // Runs for every trigger once the dialog has been shown.
                    AppReviewUtil.markShown()
                }
            }
            17 -> {
                val dev = target as AirplayDevice
                // Removes the devices that match this AirplayDevice's id.
                DeviceControlManager.removeDevicesById(dev.id)
            }
            18 -> {
                ib.c(target as ib)
            }
            19 -> {
                ModelCpt.OooO00o(target as ModelCpt)
            }
            20 -> {
                val request = target as OooO_2

                // Closes the request's channel when present; a failed close is printed. The field
                // is cleared either way, so a later run finds nothing to close.
                val channel: Channel? = request.OooOOO
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (iOException: IOException) {
                        iOException.printStackTrace()
                    }

                    request.OooOOO = null
                }
            }
            else -> {
                // Every type outside 0 to 20 lands here, so target must be a NativeAdLoadCallback.
                // Its cache key's event name is logged with an empty Bundle to AnalyticsManager
                // first and then to EventLogger.
                val eventName = (target as NativeAdLoadCallback).cacheKey.eventName
                val bundle = Bundle()
                AnalyticsManager.logEvent(eventName, bundle)
                EventLogger.logEvent(bundle, eventName)
            }
        }
    }
}
