/* Stand-in for the Fire OS device-model lookup that FireTvController starts and stops; nothing
 * in the code shows what it looks up, so it holds nothing. */
package com.common.impl.amazon.ssdp

object FireOSDeviceModelManager {
    fun init() {}

    fun release() {}
}
