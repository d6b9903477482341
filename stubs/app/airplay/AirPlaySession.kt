// Stand-in for the AirPlay sender's session handle: it only records whether the (absent) sender connected.
package app.airplay

class AirPlaySession {
    var connected: Boolean = false
}
