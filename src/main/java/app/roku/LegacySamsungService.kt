/*
 * Runs one service command as an HTTP request and turns the outcome into a callback on the
 * command's response listener. POST sends the payload's string form as the body when there is one,
 * DELETE sends no body, and any other method string sets no method. Headers are copied before
 * execution. Status 200 or 201 posts the response string, and any other code posts the error that
 * ServiceCommandError.getError maps from it.
 */
package app.roku

import com.connectsdk.core.Util
import com.connectsdk.etc.helper.HttpConnection
import com.connectsdk.service.command.ExtendFromServiceCommand
import com.connectsdk.service.command.ServiceCommandError
import java.io.IOException
import java.net.URI

/** Sends a service command over HTTP and posts the reply to the command's listener. */
class HttpCommandRunnable(private val command: ExtendFromServiceCommand<*>) : Runnable {

    override fun run() {
        val payload = command.getPayload()
        try {
            val newInstance = HttpConnection.newInstance(URI.create(command.getTarget()))
            if (command.getHttpMethod().equals("POST", true)) {
                newInstance.setMethod(HttpConnection.Method.POST)
                if (payload != null) {
                    newInstance.setPayload(payload.toString())
                }
            } else if (command.getHttpMethod().equals("DELETE", true)) {
                newInstance.setMethod(HttpConnection.Method.DELETE)
            }
            command.getHeaders()?.forEach { (name, value) -> newInstance.setHeader(name, value) }
            newInstance.execute()
            val responseCode = newInstance.getResponseCode()
            if (responseCode == 200 || responseCode == 201) {
                Util.postSuccess(command.getResponseListener(), newInstance.getResponseString())
            } else {
                Util.postError(command.getResponseListener(), ServiceCommandError.getError(responseCode))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // I/O failures post an error with code 0 and the exception message.
            Util.postError(command.getResponseListener(), ServiceCommandError(0, e.message, null))
        }
    }
}
