/*
 * Success posts the reply object unchanged through Util.postSuccess. Failures are not posted
 * directly; they are routed through the service's sendError with the same callback.
 */
package app.roku

import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

/** Passes the reply of pairing step 0 on to the callback. */
class PairStep0Listener(private val service: LegacySamsungService, private val callback: LegacySamsungService.PairStep0Callback) :
	ResponseListener<Any?> {
	override fun onSuccess(obj: Any?) {
		Util.postSuccess(this.callback, obj)
	}

	override fun onError(serviceCommandError: ServiceCommandError?) {
		this.service.sendError(this.callback, serviceCommandError)
	}
}
