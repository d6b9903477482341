/*
 * Drives a TV over MQTT v5 through a HiveMQ async client. Key and text input are published
 * at-least-once to per-action topics built with the access token, and only while the client
 * reports connected. sendTokenAndSubscribe subscribes to the token, source-list, volume and app
 * topics, routes their messages to handleTopicData, and then publishes a token request carrying
 * the refresh token. Pairing outcomes go to the listener of the current pairing session. client,
 * accessToken and pairingSession are mutable and must be set before the calls that read them.
 */
package app.hisense.remote

import app.compose.state.DispatchLambda
import app.channel.ChannelCallbackHandler
import app.roku.HisenseService
import com.hivemq.client.mqtt.MqttClientState
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import coroutines.CoroutineUtils
import coroutines.JobFactory
import dispatchers.CoroutineDispatchers
import java.security.MessageDigest
import java.util.ArrayList
import org.json.JSONObject
import util.HeaderUtils

internal class MqttTvClient(
    val uuid: String,
) {
    var pairingSession: HisenseService? = null
    private val ioScope = CoroutineUtils.newScope(CoroutineDispatchers.background + JobFactory.newJob())
    val cache = ArrayList<Any>()
    var client: Mqtt5AsyncClient? = null
    var credentials: Triple<String, String, String>? = null
    var accessToken: String = ""

    internal fun isConnected(): Boolean {
        // A null client counts as disconnected, so every send is skipped until a connected client
        // is set.
        return client?.state == MqttClientState.CONNECTED
    }

    fun notifyPairingResult(error: String?, isSuccess: Boolean) {
        val service = pairingSession ?: return
        if (isSuccess) {
            service.pairingListener?.onPairingSuccess(service)
        } else {
            service.pairingListener?.onPairingFailed(service, Error(error))
        }
    }

    // Each char is shifted down by one and then XOR-ed with 0x77.
    fun decodeChars(raw: String): CharArray {
        return raw.map { ((it.code - 1) xor 0x77).toChar() }.toCharArray()
    }

    internal fun sendText(text: String) {
        // Text goes to the SEND_INPUT topic with a Lit_ prefix, so "abc" becomes the payload
        // Lit_abc. Calls made while disconnected are dropped, not queued.
        if (!isConnected()) return
        client
            ?.publishWith()
            ?.let { withTopicFor(it, PublishAction.SEND_INPUT, accessToken) }
            ?.payload(("Lit_$text").toByteArray(Charsets.UTF_8))
            ?.qos(MqttQos.AT_LEAST_ONCE)
            ?.send()
    }

    internal fun sendKey(keyCode: String) {
        if (!isConnected()) return
        client
            ?.publishWith()
            ?.let { withTopicFor(it, PublishAction.SEND_KEY, accessToken) }
            ?.payload(keyCode.toByteArray(Charsets.UTF_8))
            ?.qos(MqttQos.AT_LEAST_ONCE)
            ?.send()
    }

    /**
     * The last whenComplete runs once the subscribe future finishes, whether or not it succeeded,
     * and publishes {"refreshtoken": ...} on GET_TOKEN. The token topic is therefore subscribed
     * before the request is sent.
     */
    fun sendTokenAndSubscribe(refreshToken: String) {
        client?.subscribeWith()?.let {
            subscribeAll(
                it,
                listOf(
                    SubscribeTopic.SUB_GET_TOKEN,
                    SubscribeTopic.SUB_REQUEST_SOURCE_LIST,
                    SubscribeTopic.SUB_CHANGE_VOLUME,
                    SubscribeTopic.SUB_GET_APPS,
                ),
                accessToken,
            )
        }?.callback(
            SubscribeCallback(::handleTopicData),
        )
            ?.send()
            ?.whenComplete(DispatchLambda(3, this)::invoke)
            ?.whenComplete { _, _ ->
                client?.publishWith()?.let { withTopicFor(it, PublishAction.GET_TOKEN, accessToken) }
                    ?.let { withJsonPayload(it, HeaderUtils.mapOf(Pair("refreshtoken", refreshToken))) }
                    ?.qos(MqttQos.AT_LEAST_ONCE)
                    ?.send()
            }
    }

    /** A message on a subscribed topic: pairing requests and results go to the pairing session. */
    fun handleTopicData(topic: SubscribeTopic, data: JSONObject) {
        ChannelCallbackHandler(1, this).invoke(topic, data)
    }

    /**
     * Each digest byte becomes two uppercase hex characters, so an MD5 result is always 32
     * characters.
     */
    fun md5Hex(raw: String): String {
        val digest = MessageDigest.getInstance(HASH_ALGORITHM)
        return digest.digest(raw.toByteArray(Charsets.UTF_8))
            .joinToString("") { byte -> "%02X".format(byte) }
    }

    private companion object {
        const val HASH_ALGORITHM = "MD5"
    }

}
