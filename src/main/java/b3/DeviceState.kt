package b3

import devicelist.DeviceRegistry

/** The app's connection mode: local mode is when no TV is connected and media plays on the phone. */
object DeviceState {
    fun isLocalMode(): Boolean = !DeviceRegistry.isConnected()
}
