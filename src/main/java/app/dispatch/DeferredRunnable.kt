/*
 * Runnable that holds one of two deferred actions, chosen by kind when a secondary constructor
 * builds it. Kind 0 reports a failed IntentSender launch to a result callback, and kind 1 sends
 * one SSDP query through a scanner's client. The exception field holds the SendIntentException for
 * kind 0 and the query String for kind 1; both are Serializable.
 */
package app.dispatch

import android.content.Intent
import android.content.IntentSender
import android.util.Log
import app.iot.mdns.SsdpScanner
import java.io.Serializable

class DeferredRunnable private constructor(
    val kind: Int,
    val target: Any,
    val code: Int,
    val exception: Serializable,
) : Runnable {

    constructor(target: ComponentActivityAccess.ResultCallback, code: Int, exception: IntentSender.SendIntentException) : this(0, target, code, exception)

    constructor(scanner: SsdpScanner, value: String, code: Int) : this(1, scanner, code, value)

    override fun run() {
        when (kind) {
            0 -> {
                // The failure arrives as a result intent whose extra carries the exception, with
                // result code 0, the value of Activity.RESULT_CANCELED.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception as IntentSender.SendIntentException,
                    )
                (target as ComponentActivityAccess.ResultCallback).onActivityResult(code, 0, intent)
            }

            else -> {
                val scanner = target as SsdpScanner
                val query = exception as String
                val i = code
                // A scanner that has stopped skips the send. A send failure is logged only when
                // code is 0; for any other code it is dropped silently.
                if (scanner.running.get()) {
                    try {
                        scanner.client?.send(query)
                    } catch (e: Exception) {
                        if (i == 0) {
                            Log.w("IotSsdpAllScanner", "Failed to send SSDP search burst: " + e.message)
                        }
                    }
                }
            }
        }
    }
}
