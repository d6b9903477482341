// Stand-in for the AirPlay mirror sender's connection states (the sender is a stand-in here and never connects).
package airplay.mirror

enum class ConnectionStatus { DISCONNECTED, CONNECTING, CONNECTED, MIRRORING, ERROR }
