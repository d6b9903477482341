/*
 * Takes a command response and drops both success and error, for calls whose outcome is not used.
 */
package valnovex

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

internal class IgnoreResponseListener : ResponseListener<Any?> {
    override fun onSuccess(response: Any?) {}

    override fun onError(error: ServiceCommandError?) {}
}
