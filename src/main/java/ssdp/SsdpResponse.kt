/*
 * Parses one SSDP datagram, decoded as US-ASCII, into a status line and a header map. Lines may
 * end in CRLF or a bare LF. Header names are upper-cased, so lookups such as headers["USN"] match
 * any case, and values are trimmed.
 */
package ssdp

import java.net.DatagramPacket
import java.nio.charset.Charset

class SsdpResponse(val packet: DatagramPacket) {
    internal val headers = HashMap<String, String>()
    internal var statusLine: String = ""

    init {
        // A missing or empty buffer leaves statusLine and headers empty, and handleResponse drops
        // such a packet.
        packet.data?.takeIf { it.isNotEmpty() }?.also { parsePacket() }
    }

    private fun parsePacket() {
        // The whole 1024-byte buffer is decoded, not only the received length; the trailing zero
        // bytes hold no line break, so the loop below stops at them.
        val payload = String(packet.data, asciiCharset)
        val from: Int
        val offset: Int
        if (-1 != payload.indexOf("\r\n")) {
            from = payload.indexOf("\r\n")
            offset = from + 2
        } else if (-1 != payload.indexOf("\n")) {
            from = payload.indexOf("\n")
            offset = from + 1
        } else {
            return
        }
        statusLine = payload.substring(0, from)

        var lineFeed = offset
        // A final line with no line break after it is not read.
        while (lineFeed < payload.length) {
            val line: String
            val index: Int
            val offs: Int
            if (-1 != payload.indexOf("\r\n", lineFeed)) {
                index = payload.indexOf("\r\n", lineFeed)
                line = payload.substring(lineFeed, index)
                offs = index + 2
            } else if (-1 != payload.indexOf("\n", lineFeed)) {
                index = payload.indexOf("\n", lineFeed)
                line = payload.substring(lineFeed, index)
                offs = index + 1
            } else {
                break
            }
            val col = line.indexOf(":")
            if (-1 != col) {
                val name = line.substring(0, col)
                val key = if (name.isEmpty()) {
                    ""
                } else {
                    // Upper-case ASCII letters only
                    val chars = name.toCharArray()
                    for (i in chars.indices) {
                        if (chars[i] in 'a'..'z') {
                            // Subtracting 32 turns 'a' into 'A'; all other characters, non-ASCII
                            // ones included, stay unchanged.
                            chars[i] = chars[i] - 32
                        }
                    }
                    String(chars)
                }
                val v = line.substring(col + 1)
                headers[key] = v.trim()
            }
            lineFeed = offs
        }
    }

    companion object {
        val asciiCharset = Charset.forName("US-ASCII")
    }
}
