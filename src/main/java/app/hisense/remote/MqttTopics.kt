/*
 * Maps enum events to MQTT topic strings and attaches JSON payloads to HiveMQ publish and
 * subscribe builders. Callers chain withTopicFor and then withJsonPayload on a publish builder,
 * and pass a subscribe builder through subscribeAll before adding a callback and sending. Topics
 * that the TV listens on start with /remoteapp/tv, and topics that the app receives start with
 * /remoteapp/mobile. Every topic except the volume broadcast embeds the client id.
 */
package app.hisense.remote

import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PublishBuilder
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PublishResult
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5Subscription
import java.util.concurrent.CompletableFuture
import org.json.JSONObject

internal fun withJsonPayload(
    builder: Mqtt5PublishBuilder.Send.Complete<CompletableFuture<Mqtt5PublishResult>>,
    payload: Map<String, Any?>
): Mqtt5PublishBuilder.Send.Complete<CompletableFuture<Mqtt5PublishResult>> {
    // The map is serialized as a JSON object, so mapOf("a" to 1) becomes {"a":1}. The bytes come
    // from Kotlin's toByteArray, which defaults to UTF-8.
    val json = JSONObject(payload).toString()
    return builder.payload(json.toByteArray())
}

internal fun subscribeAll(
    builder: Mqtt5AsyncClient.Mqtt5SubscribeAndCallbackBuilder.Start,
    events: List<SubscribeTopic>,
    clientId: String
): Mqtt5AsyncClient.Mqtt5SubscribeAndCallbackBuilder.Complete {
    // Each event becomes one subscription with at-least-once QoS, in list order. For example, id
    // "abc" with SUB_GET_APPS gives /remoteapp/mobile/abc/ui_service/data/applist.
    val subscriptions = events.map { event ->
        val topic = when (event) {
            SubscribeTopic.SUB_REQUEST_PAIR -> "/remoteapp/mobile/${clientId}/ui_service/data/authentication"
            SubscribeTopic.SUB_SEND_PAIR -> "/remoteapp/mobile/${clientId}/ui_service/data/authenticationcode"
            SubscribeTopic.SUB_GET_TOKEN -> "/remoteapp/mobile/${clientId}/platform_service/data/tokenissuance"
            SubscribeTopic.SUB_REQUEST_SOURCE_LIST -> "/remoteapp/mobile/${clientId}/ui_service/data/sourcelist"
            // This topic is shared by all clients, so clientId is ignored for it.
            SubscribeTopic.SUB_CHANGE_VOLUME -> "/remoteapp/mobile/broadcast/platform_service/actions/volumechange"
            SubscribeTopic.SUB_GET_APPS -> "/remoteapp/mobile/${clientId}/ui_service/data/applist"
        }

        Mqtt5Subscription.builder()
            .topicFilter(topic)
            .qos(MqttQos.AT_LEAST_ONCE)
            .build()
    }
    // The result still needs a callback and send() before anything reaches the broker.
    return builder.addSubscriptions(subscriptions)
}

internal fun withTopicFor(
    builder: Mqtt5PublishBuilder.Send<CompletableFuture<Mqtt5PublishResult>>,
    event: PublishAction,
    clientId: String
): Mqtt5PublishBuilder.Send.Complete<CompletableFuture<Mqtt5PublishResult>> {
    // Topic layout is /remoteapp/tv/<service>/<clientId>/<kind>/<name>, where the service is
    // ui_service, platform_service or remote_service depending on the action.
    val topic = when (event) {
        PublishAction.REQUEST_PAIR -> "/remoteapp/tv/ui_service/${clientId}/actions/vidaa_app_connect"
        PublishAction.SEND_PAIR_KEY -> "/remoteapp/tv/ui_service/${clientId}/actions/authenticationcode"
        PublishAction.CLOSE_PAIR -> "/remoteapp/tv/ui_service/${clientId}/actions/authenticationcodeclose"
        PublishAction.GET_TOKEN -> "/remoteapp/tv/platform_service/${clientId}/data/gettoken"
        PublishAction.SEND_KEY -> "/remoteapp/tv/remote_service/${clientId}/actions/sendkey"
        PublishAction.REQUEST_SOURCE_LIST -> "/remoteapp/tv/ui_service/${clientId}/actions/sourcelist"
        PublishAction.CHANGE_SOURCE -> "/remoteapp/tv/ui_service/${clientId}/actions/changesource"
        PublishAction.CHANGE_VOLUME -> "/remoteapp/tv/ui_service/${clientId}/actions/changevolume"
        PublishAction.GET_VOLUME -> "/remoteapp/tv/ui_service/${clientId}/actions/getvolume"
        PublishAction.GET_APPS -> "/remoteapp/tv/ui_service/${clientId}/actions/applist"
        PublishAction.LAUNCH_APP -> "/remoteapp/tv/ui_service/${clientId}/actions/launchapp"
        PublishAction.SEND_INPUT -> "/remoteapp/tv/remote_service/${clientId}/actions/input"
    }
    // Setting the topic completes the builder, but the payload and QoS are still left for the
    // caller to add.
    return builder.topic(topic)
}
