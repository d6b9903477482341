package app.roku

import app.channel.ChannelInfo
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.config.ServiceDescription

/** A TV command's pending reply: the value handed to its success listener once the command succeeds. */
class TvSession(val successListener: ResponseListener<Any?>?, val successValue: Any?) {
    /** The Vizio channel list: whether a fetch runs, the channels kept, and each app id's launch payload. */
    var fetching = false
    val appList = ArrayList<ChannelInfo>()
    val appTypePayloads = HashMap<String, String>()
    var deviceDescription = ServiceDescription()
}
