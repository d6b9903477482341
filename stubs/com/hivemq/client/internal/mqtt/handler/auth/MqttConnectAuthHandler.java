/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.hivemq.client.internal.mqtt.handler.auth;

public class MqttConnectAuthHandler {
    public static void OooO(MqttConnectAuthHandler target, com.hivemq.client.internal.mqtt.handler.disconnect.MqttDisconnectEvent event) { }
}
