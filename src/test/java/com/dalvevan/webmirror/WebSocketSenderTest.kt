/*
 * Tests the web mirror's WebSocket server by connecting real java-websocket clients over loopback
 * and checking which of them get the bytes passed to sendData. setUp picks a free port and starts
 * a fresh server before each test. tearDown closes every client that connect opened, then releases
 * the server. The server listens and learns of clients on its own threads, so connect and
 * sendUntilReceived retry in short steps. Only after that do the tests make exact single-send
 * checks: delivery, takeover by the latest client, and the latest client keeping the stream after
 * an earlier one leaves.
 */
package com.dalvevan.webmirror

import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.common.utils.DeviceUtils
import java.net.URI
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The web mirror's stream socket: what the muxer hands to sendData reaches the browser. */
@RunWith(RobolectricTestRunner::class)
class WebSocketSenderTest {

    private lateinit var sender: WebSocketSender
    private var port = 0
    private val clients = mutableListOf<Client>()

    /**
     * Queues each binary frame as its own array; text frames and lifecycle events are ignored.
     */
    class Client(uri: URI) : WebSocketClient(uri) {
        val received = LinkedBlockingQueue<ByteArray>()
        override fun onOpen(handshakedata: ServerHandshake?) = Unit
        override fun onMessage(message: String?) = Unit
        override fun onMessage(bytes: ByteBuffer) {
            // Copies the remaining bytes out, so the queued array does not share the socket
            // library's buffer.
            received.add(ByteArray(bytes.remaining()).also { bytes.get(it) })
        }
        override fun onClose(code: Int, reason: String?, remote: Boolean) = Unit
        override fun onError(ex: Exception?) = Unit
    }

    @Before
    fun setUp() {
        port = DeviceUtils.getAvailablePort(0)
        sender = WebSocketSender(port)
        // Address reuse lets each test bind its port even while an earlier socket on it is still
        // closing.
        sender.isReuseAddr = true
        sender.init()
    }

    @After
    fun tearDown() {
        // Only clients made by connect are in the list, so each is closed before the server goes.
        clients.forEach { it.closeBlocking() }
        sender.release()
    }

    /** Connects a browser, trying again while the server (started on its own thread) is not yet listening. */
    private fun connect(): Client {
        // Up to 100 tries, each waiting at most 5 s for the handshake, with 50 ms between failed
        // tries.
        repeat(100) {
            val client = Client(URI("ws://127.0.0.1:$port"))
            if (client.connectBlocking(5, TimeUnit.SECONDS)) return client.also { clients.add(it) }
            Thread.sleep(50)
        }
        throw AssertionError("no server on port $port")
    }

    /** A TS packet as the muxer makes them: sync byte 0x47, 188 bytes. */
    private fun tsPacket(n: Int) = ByteArray(188) { if (it == 0) 0x47 else n.toByte() }

    /** Sends until the client has the packet (the server learns of the client just after its handshake). */
    private fun sendUntilReceived(client: Client, packet: ByteArray): ByteArray? {
        // Up to 100 sends, each followed by a 50 ms wait, about 5 s in all. It returns null if
        // nothing arrived.
        repeat(100) {
            sender.sendData(packet)
            client.received.poll(50, TimeUnit.MILLISECONDS)?.let { return it }
        }
        return null
    }

    @Test
    fun connectedBrowserReceivesTheStream() {
        val client = connect()
        assertArrayEquals(tsPacket(1), sendUntilReceived(client, tsPacket(1)))
        // The retry loop may have queued several copies, so they are dropped before the single
        // send below.
        client.received.clear()
        sender.sendData(tsPacket(2))
        assertArrayEquals(tsPacket(2), client.received.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun latestBrowserTakesOverTheStream() {
        val first = connect()
        sendUntilReceived(first, tsPacket(1))
        val second = connect()
        assertArrayEquals(tsPacket(3), sendUntilReceived(second, tsPacket(3)))
        // Drops whatever the first client got before the takeover, so only the next send is
        // judged.
        first.received.clear()
        sender.sendData(tsPacket(4))
        assertArrayEquals(tsPacket(4), second.received.poll(5, TimeUnit.SECONDS))
        // 200 ms of silence on the first client shows the send went only to the latest one.
        assertNull(first.received.poll(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun theLatestBrowserKeepsTheStreamWhenAnEarlierOneLeaves() {
        val first = connect()
        sendUntilReceived(first, tsPacket(1))
        val second = connect()
        sendUntilReceived(second, tsPacket(2))
        first.closeBlocking()
        // The server drops the connection, then tells onClose.
        repeat(100) { if (sender.connections.size > 1) Thread.sleep(50) }
        // Extra time for the server's onClose handling to run after the connection is gone.
        Thread.sleep(300)
        second.received.clear()
        sender.sendData(tsPacket(3))
        assertArrayEquals(tsPacket(3), second.received.poll(5, TimeUnit.SECONDS))
    }
}
