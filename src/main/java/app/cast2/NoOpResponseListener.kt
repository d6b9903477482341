/*
 * Response listener that ignores both success and error, for commands whose result is not used.
 */
package app.cast2

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

class NoOpResponseListener : ResponseListener<Any?> {
    override fun onSuccess(`object`: Any?) {}
    override fun onError(error: ServiceCommandError?) {}
}
