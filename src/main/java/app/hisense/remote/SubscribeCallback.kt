/*
 * Turns each incoming MQTT 5 message into a SubscribeTopic and a JSONObject, then hands both to
 * the supplied handler. The topic is matched by its suffix. The payload is then decoded in the way
 * that topic expects, and JSON arrays are wrapped in an object under a fixed key so that the
 * handler always receives an object. Messages with an unknown topic or a payload that fails to
 * parse are dropped without notice.
 */
package app.hisense.remote

import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish
import java.util.function.Consumer
import org.json.JSONArray
import org.json.JSONObject

class SubscribeCallback(
    val handler: (SubscribeTopic, JSONObject) -> Unit,
) : Consumer<Mqtt5Publish> {
    override fun accept(t: Mqtt5Publish) {
        val topic = t.topic.toString()
        // The String constructor decodes the bytes with the platform default charset.
        val payload = String(t.payloadAsBytes)
        // These are plain suffix checks, and the first match wins. A topic ending in
        // authenticationcode does not end in authentication, so the two pairing topics stay apart.
        val subscribeTopic = when {
            topic.endsWith("authentication") -> SubscribeTopic.SUB_REQUEST_PAIR
            topic.endsWith("authenticationcode") -> SubscribeTopic.SUB_SEND_PAIR
            topic.endsWith("tokenissuance") -> SubscribeTopic.SUB_GET_TOKEN
            topic.endsWith("sourcelist") -> SubscribeTopic.SUB_REQUEST_SOURCE_LIST
            topic.endsWith("volumechange") -> SubscribeTopic.SUB_CHANGE_VOLUME
            topic.endsWith("applist") -> SubscribeTopic.SUB_GET_APPS
            else -> null
        }

        val rawJson: JSONObject? =
            try {
                when (subscribeTopic) {
                    SubscribeTopic.SUB_REQUEST_PAIR -> {
                        // Only a payload that is exactly a JSON empty string, the two characters
                        // "", counts as a pair reply and becomes an empty object. Any other
                        // payload yields null, so the handler is not called.
                        if (payload == "\"\"") JSONObject() else null
                    }

                    SubscribeTopic.SUB_SEND_PAIR -> {
                        JSONObject(payload)
                    }

                    SubscribeTopic.SUB_GET_TOKEN -> {
                        JSONObject(payload)
                    }

                    SubscribeTopic.SUB_REQUEST_SOURCE_LIST -> {
                        val arr = JSONArray(payload)
                        // An array payload such as [{...}] is wrapped as {"sourece_list":[{...}]}.
                        // The handler must read it under this exact key.
                        JSONObject().apply { put("sourece_list", arr) }
                    }

                    SubscribeTopic.SUB_CHANGE_VOLUME -> {
                        JSONObject(payload)
                    }

                    SubscribeTopic.SUB_GET_APPS -> {
                        val arr = JSONArray(payload)
                        JSONObject().apply { put("app_list", arr) }
                    }

                    null -> null
                }
            } catch (_: Exception) {
                // Any parse exception is caught here and turned into null, so one malformed
                // message never reaches the handler.
                null
            }

        if (subscribeTopic != null && rawJson != null) {
            handler(subscribeTopic, rawJson)
        }
    }
}
