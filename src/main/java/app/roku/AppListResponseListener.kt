/*
 * Handles the reply to a TV service command, with `kind` choosing the handling. For kind 0 the
 * reply is an XML string. It is parsed with a SAX parser and `NetcastApplicationsParser` into a
 * JSON array of apps, and each entry becomes a `ChannelInfo`. The guide and manual channel ids are
 * recorded on the `NetCastService` along the way, and the list or an error is posted to the
 * listener. For any other kind, a success is passed on to `LegacySamsungService.handleSuccess` and
 * errors are dropped.
 */
package app.roku

import app.channel.ChannelInfo
import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.netcast.NetcastApplicationsParser
import org.json.JSONArray
import org.json.JSONException
import org.xml.sax.SAXException
import java.io.ByteArrayInputStream
import java.io.IOException
import javax.xml.parsers.ParserConfigurationException
import javax.xml.parsers.SAXParserFactory

/**
 * For kind 0, `source` must be a `NetCastService` and `listener` a `ResponseListener`. For other
 * kinds, `source` must be a `LegacySamsungService` and `listener` a String, or the casts below
 * throw.
 */
class AppListResponseListener(
    private val source: TvService,
    private val listener: Any?,
    private val kind: Int) : ResponseListener<Any?> {

    private fun ignoreError(error: ServiceCommandError?) {}

    /**
     * Only kind 0 passes the error on; every other kind drops it silently.
     */
    override fun onError(error: ServiceCommandError?) {
        when (kind) {
            0 -> Util.postError(listener as ResponseListener<Any?>, error)
            else -> Unit
        }
    }
    override fun onSuccess(any: Any?) {
        when (kind) {
            0 -> {
                val response = any as String?
                val service = source as NetCastService
                var installedAppsArray: JSONArray? = null
                // A null or empty response, or any parse failure, leaves the array null. The
                // listener then gets an error.
                if (response != null && !response.isEmpty()) {
                    // A new factory is made for each reply, so the features below must be set on
                    // it before `newSAXParser` is called.
                    val factory = SAXParserFactory.newInstance()
                    try {
                        // Keep external entities out of the parsed response
                        factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
                        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                    } catch (e: Exception) {
                        // The platform parser may not support these features
                    }
                    try {
                        val inputSource = ByteArrayInputStream(response.toByteArray())
                        val saxParser = factory.newSAXParser()
                        val handler = NetcastApplicationsParser()
                        // The handler gathers the apps while parsing, so `applications` is only
                        // read after `parse` returns.
                        saxParser.parse(inputSource, handler)
                        installedAppsArray = handler.applications
                    } catch (e: ParserConfigurationException) {
                        e.printStackTrace()
                        installedAppsArray = null
                    } catch (e: SAXException) {
                        e.printStackTrace()
                        installedAppsArray = null
                    } catch (e: IOException) {
                        e.printStackTrace()
                        installedAppsArray = null
                    }
                }
                if (installedAppsArray != null) {
                    val apps: MutableList<ChannelInfo> = ArrayList<ChannelInfo>()
                    // Each entry is read on its own. A `JSONException` on one entry skips just
                    // that app, and the others are still added.
                    for (i in 0 until installedAppsArray.length()) {
                        try {
                            val appInfo = installedAppsArray.getJSONObject(i)
                            var appName = appInfo.optString("title")
                            val iconData = appInfo.optString("icon_name")
                            // The icon is used only if it is non-empty, ends in `.png` in any
                            // letter case, and has a path. For example, `/images/Guide.png` gives
                            // the icon name `Guide`.
                            if (!iconData.isEmpty() && iconData.uppercase().endsWith(".PNG") && iconData.contains("/")) {
                                val iconName =
                                    iconData.substring(iconData.lastIndexOf("/") + 1).replace(".png", "")
                                        .replace(".PNG", "")
                                // An app with no title is named after its icon instead.
                                if (appName.isEmpty()) appName = iconName
                                // `GUIDE` is tested before `MANUAL`, so an icon name holding both
                                // sets only the guide id. An empty id never overwrites either
                                // channel.
                                if (iconName.uppercase().contains("GUIDE") && !appInfo.optString("id")
                                        .isEmpty()
                                ) {
                                    service.guideChannel.id = appInfo.optString("id")
                                } else if (iconName.uppercase().contains("MANUAL")
                                    && !appInfo.optString("id").isEmpty()
                                ) {
                                    service.manualChannel.id = appInfo.optString("id")
                                }
                            }
                            // The app is added even when its id is empty or its icon did not
                            // qualify. Every app is tagged with the service's uuid.
                            apps.add(ChannelInfo(service.serviceDescription.uuid, appInfo.optString("id"),
                                appName, NetCastService.appDetails(service, appInfo.optString("id"), appName)))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // An empty array still counts as success and posts an empty list.
                    Util.postSuccess(listener as ResponseListener<Any?>, apps)
                } else {
                    // A missing or unparsable reply is reported with a null error.
                    Util.postError(listener as ResponseListener<Any?>, null)
                }
            }
            else -> (source as LegacySamsungService).handleSuccess(listener as String)
        }
    }
}
