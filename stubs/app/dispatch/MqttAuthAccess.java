/* Stand-in for a private lambda of the served HiveMQ client (MqttConnectAuthHandler's disconnect and ConnAck handling), named by a branch of the merged runnables that no job uses; it does nothing. */
package app.dispatch;

import com.hivemq.client.internal.mqtt.handler.auth.MqttConnectAuthHandler;
import com.hivemq.client.internal.mqtt.handler.disconnect.MqttDisconnectEvent;

public final class MqttAuthAccess {
    public static void OooO(MqttConnectAuthHandler handler, MqttDisconnectEvent event) {}

    public static void OooOOO(MqttConnectAuthHandler handler, com.hivemq.client.internal.mqtt.message.connect.connack.MqttConnAck connAck) {}
}
