/*
 * Run by a timer, the task clears the service's timeout entry for the command id and fails the
 * command if it is still pending.
 */
package app.roku

import com.connectsdk.service.command.ServiceCommandError
import java.util.TimerTask
import org.json.JSONObject

/** Fails a sent command whose reply did not arrive in time. */
class CommandTimeoutTask(
    private val service: RokuService,
    private val commandID: String,
    private val payload: JSONObject?
) : TimerTask() {

    override fun run() {
        service.removeTimeoutTimer(commandID)
        val serviceCommandError = ServiceCommandError("Cmd 20s timeout, $payload")
        val serviceCommand = service.sentCommands.get(commandID)
        // A command already answered and removed from sentCommands gets no error here.
        if (serviceCommand != null) {
            service.sentCommands.remove(commandID)
            val responseListener = serviceCommand.getResponseListener()
            if (responseListener != null) {
                responseListener.onError(serviceCommandError)
            }
        }
    }
}
