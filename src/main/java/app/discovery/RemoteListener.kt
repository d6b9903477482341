/*
 * Callbacks a connection owner receives for link state, pairing start and errors.
 */
package app.discovery

import errors.CastDevice2

interface RemoteListener {
    fun onConnected()
    fun onDisconnected()
    fun onConnectionFailed()
    fun onPairing()
    fun onError(e: CastDevice2)
}
