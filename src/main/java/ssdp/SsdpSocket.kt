/*
 * Holds the two UDP sockets of a search. One is a multicast socket on port 1900 that joins the
 * SSDP group to hear notifications. The other is a unicast socket bound to an ephemeral port on
 * the given local address; it sends searches and receives the replies addressed to it. Each
 * receive blocks until a packet arrives and returns a fresh 1024-byte packet.
 */
package ssdp

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.NetworkInterface

internal class SsdpSocket(localAddress: InetAddress) {
    private var multicastSocket: MulticastSocket? = MulticastSocket(1900)
    private var unicastSocket: DatagramSocket? = DatagramSocket(null)
    private val multicastGroup = InetSocketAddress("239.255.255.250", 1900)
    private var networkInterface: NetworkInterface? = null

    /**
     * Where searches are sent: the SSDP group unless the system properties ssdp.search.host /
     * ssdp.search.port point them elsewhere (a run on this machine uses 127.0.0.1).
     */
    private val searchAddress = InetSocketAddress(
        System.getProperty("ssdp.search.host", "239.255.255.250"),
        Integer.getInteger("ssdp.search.port", 1900),
    )

    init {
        try {
            // If no interface owns the address, the group is not joined and the unicast socket
            // stays unbound, so isReady reports false.
            this.networkInterface = NetworkInterface.getByInetAddress(localAddress)
        } catch (_: Exception) {
        }
        val ni = networkInterface
        if (ni != null) {
            multicastSocket?.joinGroup(multicastGroup, ni)
            unicastSocket?.reuseAddress = true
            unicastSocket?.bind(InetSocketAddress(localAddress, 0))
        }
    }

    fun close() {
        try {
            multicastSocket?.leaveGroup(multicastGroup, networkInterface)
        } catch (_: Exception) {
        }
        multicastSocket?.close()
        multicastSocket = null
        unicastSocket?.apply {
            if (!isClosed) close()
            disconnect()
        }?.close()
        unicastSocket = null
    }

    /**
     * Both sockets must be bound; startSearching replaces the socket when this is false.
     */
    fun isReady(): Boolean =
        unicastSocket?.isBound == true && multicastSocket?.isBound == true

    fun receiveMulticast(): DatagramPacket {
        val packet = DatagramPacket(ByteArray(1024), 1024)
        multicastSocket?.receive(packet)
        return packet
    }

    fun receiveUnicast(): DatagramPacket {
        val packet = DatagramPacket(ByteArray(1024), 1024)
        unicastSocket?.receive(packet)
        return packet
    }

    fun send(data: String) {
        if (data.isNotEmpty()) {
            // Searches leave from the unicast socket, so replies come back to its own port and are
            // read by receiveUnicast.
            unicastSocket?.send(DatagramPacket(data.encodeToByteArray(), data.length, searchAddress))
        }
    }
}
