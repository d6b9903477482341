/*
 * Wraps one of four single-argument operations as a java.util.function.Function. kind, fixed at
 * construction, picks which call apply makes on target, and the apply argument is cast to that
 * call's parameter type.
 */
package app.core

import dramerex.mj
import com.hivemq.client.internal.mqtt.MqttClientTransportConfigImplBuilder
import com.hivemq.client.internal.mqtt.MqttProxyConfigImpl
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl
import com.hivemq.client.internal.mqtt.message.connect.mqtt3.Mqtt3ConnectView
import com.hivemq.client.internal.mqtt.message.publish.pubcomp.MqttPubCompBuilder
import com.hivemq.client.internal.mqtt.mqtt3.Mqtt3BlockingClientView
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Function

/**
 * Unified apply/transform function adapter.
 *
 *  - kind 0: result of the [mj] function as an AtomicInteger
 *  - kind 1: MqttClientTransportConfigImplBuilder.proxyConfig
 *  - kind 2: Mqtt3BlockingClientView.connect
 *  - other: MqttPubCompBuilder.userProperties
 */
class TransformFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Function<Any?, Any?> {

    /**
     * Any kind other than 0, 1 or 2 falls to the pub-comp branch, so kind 7 calls userProperties
     * on target; a mismatched target or argument type throws ClassCastException.
     */
    override fun apply(o: Any?): Any? = when (kind) {
        0 -> (target as mj).invoke(o) as AtomicInteger
        1 -> (target as MqttClientTransportConfigImplBuilder<*>).proxyConfig(o as MqttProxyConfigImpl)
        2 -> (target as Mqtt3BlockingClientView).connect(o as Mqtt3ConnectView)
        else -> (target as MqttPubCompBuilder).userProperties(o as MqttUserPropertiesImpl)
    }
}
