/*
 * A single Consumer serving three roles chosen by type. Type 0 forwards values to bt0. Type 1 adds
 * each value as a subscription to an Mqtt3 subscribe builder. Any other type adds it as a topic
 * filter to an unsubscribe builder.
 */
package app.core

import dramerex.bt0
import com.hivemq.client.internal.mqtt.message.subscribe.mqtt3.Mqtt3SubscribeViewBuilder
import com.hivemq.client.internal.mqtt.message.unsubscribe.MqttUnsubscribeBuilder
import com.hivemq.client.mqtt.datatypes.MqttTopicFilter
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3Subscription
import java.util.function.Consumer

class MqttBuilderConsumer(private val type: Int,private val target: Any): Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            // The casts run on every call, so a wrong target or element type fails only when
            // accept is invoked.
            0 -> (target as bt0).invoke(t)
            1 -> (target as Mqtt3SubscribeViewBuilder<*>).addSubscription(t as Mqtt3Subscription)
            else -> (target as MqttUnsubscribeBuilder<*>).addTopicFilter(t as MqttTopicFilter)
        }
    }
}
