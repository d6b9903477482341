/*
 * Timer task that sends one search message over the client's current socket, dropping any failure.
 */
package ssdp

import java.util.TimerTask

internal class SsdpSearchRequest(private val message: String) : TimerTask() {
    override fun run() {
        try {
            SsdpClient.socket?.send(message)
        } catch (_: Exception) {
        }
    }
}
