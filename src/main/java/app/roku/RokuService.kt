/*
 * Holds the handlers for replies to Roku device requests, along with the XML parser setup they
 * share. Device info and media info replies are matched to their query and target by
 * attMatchResponse, turned into bytes by toResponseBytes, and fed through a SAX parser; device
 * info is also cached in deviceState. Launch results gain channel details, and play state results
 * update timing on the service and detect the end of playback.
 */
package app.roku

import app.channel.ChannelInfo
import com.connectsdk.core.Util
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.roku.RokuDeviceInfoXMLParser
import com.connectsdk.service.roku.RokuMediaInfoXMLParser
import com.connectsdk.service.sessions.LaunchSession
import java.io.ByteArrayInputStream
import javax.xml.parsers.SAXParser
import javax.xml.parsers.SAXParserFactory
import org.json.JSONObject

/** Creates a SAX parser that reads the document without loading external entities or DTDs. */
private fun newReplyParser(): SAXParser {
    val factory = SAXParserFactory.newInstance()
    for (feature in arrayOf(
        "http://xml.org/sax/features/external-general-entities",
        "http://xml.org/sax/features/external-parameter-entities",
        "http://apache.org/xml/features/nonvalidating/load-external-dtd"
    )) {
        // Each feature is set on its own, so a factory that rejects one still yields a parser with
        // the others applied.
        try {
            factory.setFeature(feature, false)
        } catch (e: Exception) {
        }
    }
    return factory.newSAXParser()
}

/** Parses the device info reply, caches it on the service and passes the map on. */
class DeviceInfoListener(
    private val listener: ResponseListener<Any?>?,
    private val target: String?,
    private val service: RokuService
) : ResponseListener<Any?> {

    override fun onSuccess(obj: Any?) {
        if (obj == null) {
            Util.postError(
                listener,
                ServiceCommandError("Request device info failed, response null :(")
            )
        } else {
            val bytes = RokuService.toResponseBytes(
                service,
                RokuService.attMatchResponse(service, obj, "query-device-info", target)
            )
            // Null bytes, or a parse exception below, fall through to the error built from the raw
            // reply text.
            if (bytes != null) {
                try {
                    val parser = RokuDeviceInfoXMLParser()
                    newReplyParser()
                        .parse(ByteArrayInputStream(bytes), parser)
                    // The map is created on first use, then cleared and refilled, so keys missing
                    // from the newest reply do not survive from an older one.
                    if (service.deviceState == null) {
                        service.deviceState = HashMap()
                    }
                    service.deviceState!!.clear()
                    service.deviceState!!.putAll(parser.getDeviceInfoMap())
                    // The listener gets the parser's map rather than deviceState, so later changes
                    // to the cache do not reach it.
                    Util.postSuccess(listener, parser.getDeviceInfoMap())
                    return
                } catch (e: Exception) {
                }
            }
            Util.postError(listener, ServiceCommandError(obj.toString()))
        }
    }

    override fun onError(serviceCommandError: ServiceCommandError?) {
        Util.postError(listener, serviceCommandError)
    }
}

/** Adds the channel id and name to the raw data of a launched app session. */
class LaunchResultListener(
    private val chInfo: ChannelInfo,
    private val listener: ResponseListener<Any?>?
) : Launcher.AppLaunchListener {

    override fun onSuccess(launchSession: LaunchSession?) {
        if (launchSession == null) {
            Util.postError(listener, ServiceCommandError("Launch app failed, response null"))
        } else {
            val data = launchSession.getRawData()
            if (data is JSONObject) {
                // A failed put is ignored, and the listener still gets the data with whatever
                // fields were added.
                try {
                    data.put("param-channel-id", chInfo.id)
                    data.put("name", chInfo.name)
                } catch (e: Exception) {
                }
                Util.postSuccess(listener, data)
            } else {
                Util.postError(listener, ServiceCommandError(launchSession.toString()))
            }
        }
    }

    override fun onError(serviceCommandError: ServiceCommandError?) {
        Util.postError(listener, serviceCommandError)
    }
}

/** Parses the media player reply into a [RokuMediaInfoXMLParser]. */
class MediaInfoListener(
    private val listener: ResponseListener<Any?>?,
    private val target: String?,
    private val service: RokuService
) : ResponseListener<Any?> {

    override fun onSuccess(obj: Any?) {
        val bytes = RokuService.toResponseBytes(
            service,
            RokuService.attMatchResponse(service, obj, "query-media-player", target)
        )
        // Media info has no null check of its own. A reply that yields no bytes or fails to parse
        // posts an error with a null ServiceCommandError.
        if (bytes != null) {
            try {
                val parser = RokuMediaInfoXMLParser()
                newReplyParser()
                    .parse(ByteArrayInputStream(bytes), parser)
                Util.postSuccess(listener, parser)
                return
            } catch (e: Exception) {
            }
        }
        Util.postError(listener, null)
    }

    override fun onError(serviceCommandError: ServiceCommandError?) {
        Util.postError(listener, serviceCommandError)
    }
}

/** Updates duration and position and reports the end of non-live playback. */
class PlayStateListener(private val service: RokuService) : ResponseListener<Any?> {
    /**
     * Polling errors are dropped, so a failed query leaves duration and position at their last
     * values.
     */
    override fun onError(serviceCommandError: ServiceCommandError?) {}
    override fun onSuccess(any: Any?) {
        // Results are used only while fetchRunnable is set, so a reply that arrives after polling
        // stops changes nothing.
        if (service.fetchRunnable != null && any is RokuMediaInfoXMLParser) {
            service.duration = RokuService.parseTime(any.getDuration())
            service.position = RokuService.parseTime(any.getPosition())
            // The live flag matches only "true" or "TRUE", and a live stream never reports
            // Finished here.
            if (!("true" == any.isLive() || "TRUE" == any.isLive())) {
                // Playback counts as finished once the position is within 300 of the duration
                if (service.playStateHistory.contains("play") && service.position > 0 && service.duration > 0 && Math.abs(
                        service.duration - service.position
                    ) < 300L
                ) {
                    // For example, a duration of 60000 and a position of 59800 differ by 200,
                    // which is under 300. If a "play" state has been seen, polling stops and
                    // Finished is reported. A position of 0 never counts.
                    service.stopFetchRunnable(" fetchRunnable finished")
                    service.notifyPlayState(MediaControl.PlayStateStatus.Finished)
                }
            }
        }
    }
}
