/*
 * Handles the result of an MQTT 5 connect attempt to the TV. It reads its inputs from shared Ref
 * holders when the callback runs, not when the callback is built. A missing or non-zero CONNACK
 * resets the manager's pairing session, reports the failure to its listener and drops the client.
 * On success it stores the client id as the manager's access token and then takes one of two
 * paths: in pairing mode it subscribes to the two pairing reply topics and publishes a pair
 * request, and otherwise it passes the pending command to manager.sendTokenAndSubscribe.
 */
package app.hisense.remote

import android.util.Log
import app.roku.HisenseService
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck
import kotlin.jvm.internal.Ref

internal class ConnectCallback(
    val manager: MqttTvClient,
    val clientIdArg: Ref.ObjectRef<String>,
    val pairingFlag: Ref.BooleanRef,
    val pendingCommand: Ref.ObjectRef<String>
) : (Mqtt5ConnAck?, Throwable?) -> Unit {
    override fun invoke(
        ack: Mqtt5ConnAck?,
        error: Throwable?,
    ) {
        // The error is only logged; whether the attempt failed is decided by the acknowledgement
        // check below.
        if (error != null) {
            Log.e("HisenseTVRemoteManager", "---- mqtt connect error -- ${error.message}")
        }

        // Reason code 0 is MQTT 5 success, and a CONNACK with no reason code also counts as a
        // failure.
        if (ack == null || ack.reasonCode?.code != 0) {
            // connection fail
            manager.pairingSession?.let { service ->
                service.connecting = false
                service.state = HisenseService.ConnectionState.INITIAL
                service.connectionListener?.onConnectionFailure(service, null)
            }
            // Clearing the client means the manager.client?. calls in the success path are skipped
            // on any later use.
            manager.client = null
        } else {
            // Both branches build their topics from accessToken, so it must be set before either
            // of them runs.
            manager.accessToken = clientIdArg.element
            if (pairingFlag.element) {
                // подключился и сразу подписался на pairing
                val start = manager.client?.subscribeWith()

                // If the client was cleared in the meantime, no subscription is attempted, but the
                // pair request below is still tried.
                if (start != null) {
                    (subscribeAll(
                        start,
                        listOf(
                            SubscribeTopic.SUB_REQUEST_PAIR,
                            SubscribeTopic.SUB_SEND_PAIR
                        ),
                        manager.accessToken
                    ) as Mqtt5AsyncClient.Mqtt5SubscribeAndCallbackBuilder.Complete)
                        .callback(SubscribeCallback(manager::handleTopicData))
                        .send()
                        ?.whenComplete { str, t ->
                            if (t == null) {
                                Log.d("HisenseTVRemoteManager", "---- sub ok")
                            } else {
                                Log.e(
                                    "HisenseTVRemoteManager",
                                    "---- sub err -- ${t.message}"
                                )
                            }
                        }
                }

                // RequestPair
                manager.client?.publishWith()?.let { send ->
                    withJsonPayload(
                        withTopicFor(
                            send,
                            PublishAction.REQUEST_PAIR,
                            manager.accessToken
                        ),
                        mapOf(
                            "app_version" to 2,
                            "connect_result" to 0,
                            "device_type" to "Mobile App"
                        )
                    ).qos(MqttQos.AT_LEAST_ONCE)?.send()
                }
            } else {
                // The command is read at callback time, so the latest value stored in the shared
                // holder is the one sent.
                val commandToSend = pendingCommand.element

                manager.sendTokenAndSubscribe(commandToSend)
            }
        }
    }
}
