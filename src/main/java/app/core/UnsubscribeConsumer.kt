/*
 * A Consumer whose type picks the sink. Type 0 forwards values to vs0. Any other type casts each
 * value to MqttTopicFilter and adds it to the Mqtt3 unsubscribe builder.
 */
package app.core

import dramerex.vs0
import com.hivemq.client.internal.mqtt.message.unsubscribe.mqtt3.Mqtt3UnsubscribeViewBuilder
import com.hivemq.client.mqtt.datatypes.MqttTopicFilter
import java.util.function.Consumer

class UnsubscribeConsumer(private val type: Int,private val target: Any): Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> (target as vs0).invoke(t)
            else -> (target as Mqtt3UnsubscribeViewBuilder<*>).addTopicFilter(t as MqttTopicFilter)
        }
    }
}
