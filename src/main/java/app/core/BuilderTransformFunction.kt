/*
 * Adapts one of six single-argument operations to java.util.function.Function, chosen by kind at
 * construction. target is the receiver, and the argument to apply is cast to the type the chosen
 * call expects. Because kind and target are read-only, an instance performs the same operation on
 * every call.
 */
package app.core

import dramerex.nj
import callbacks.ValueCallback
import com.chartboost.sdk.impl.u5
import com.hivemq.client.internal.mqtt.MqttClientSslConfigImpl
import com.hivemq.client.internal.mqtt.MqttClientTransportConfigImplBuilder
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl
import com.hivemq.client.internal.mqtt.message.publish.puback.MqttPubAckBuilder
import com.hivemq.client.internal.mqtt.message.subscribe.MqttSubscribeBuilder
import com.hivemq.client.internal.mqtt.message.subscribe.mqtt3.Mqtt3SubscribeView
import com.hivemq.client.internal.mqtt.mqtt3.Mqtt3BlockingClientView
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5Subscription
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Function

/**
 * Unified transform/apply adapter around builders.
 *
 *  - kind 0: result of the [nj] function as an AtomicInteger
 *  - kind 1: MqttClientTransportConfigImplBuilder.sslConfig
 *  - kind 2: MqttSubscribeBuilder.addSubscription
 *  - kind 3: Mqtt3BlockingClientView.subscribe
 *  - kind 4: hands the callback and the value to [u5.a]
 *  - other: MqttPubAckBuilder.userProperties
 */
class BuilderTransformFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Function<Any?, Any?> {

    /**
     * A target or argument of the wrong type for the kind throws ClassCastException; for example
     * kind 2 with a target that is not an MqttSubscribeBuilder fails before any call is made.
     */
    override fun apply(o: Any?): Any? = when (kind) {
        0 -> (target as nj).invoke(o) as AtomicInteger
        1 -> (target as MqttClientTransportConfigImplBuilder<*>).sslConfig(o as MqttClientSslConfigImpl)
        2 -> (target as MqttSubscribeBuilder<*>).addSubscription(o as Mqtt5Subscription)
        3 -> (target as Mqtt3BlockingClientView).subscribe(o as Mqtt3SubscribeView)
        4 -> u5.a((target as ValueCallback), o)
        else -> (target as MqttPubAckBuilder).userProperties(o as MqttUserPropertiesImpl)
    }
}
