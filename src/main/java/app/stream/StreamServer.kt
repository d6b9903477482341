/*
 * Serves the request URI as a local file path with content type video/mp4. A single byte range
 * gets a 206 response with Content-Range. Other requests, and ranges whose start lies past their
 * end, get a 200 response with the whole file, or an empty body for HEAD. dlnaEnabled adds the
 * same three DLNA streaming headers to both kinds of response.
 */
package app.stream

import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Method
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status

import java.io.File
import java.io.FileInputStream

class StreamServer(port: Int) : NanoHTTPD(port) {

    var dlnaEnabled: Boolean = false

    override fun serve(
        uri: String,
        method: Method?,
        headers: MutableMap<String, String>,
        parms: MutableMap<String, String>?,
        files: MutableMap<String, String>?
    ): Response {
        // NanoHTTPD stores header names in lower case, so the key "range" matches any
        // capitalization the client sent.
        val rangeString = if (headers.containsKey("range")) headers.get("range") else null
        if (rangeString != null) {
            // Header value has the form "bytes=start-end"
            var rangeValue = rangeString.trim().substring("bytes=".length).toString()
            val fileLength = File(uri).length()
            var start = 0L
            var end = fileLength - 1
            if (rangeValue.startsWith("-")) {
                // This handles the suffix form. With a 1000-byte file, "bytes=-300" gives start
                // 700 and end 999. A suffix longer than the file clamps start to 0.
                start = maxOf(0L, fileLength - rangeValue.substringAfter("-").toLong())
            } else {
                // With a 1000-byte file, "bytes=200-499" gives contentLen 300 and "bytes
                // 200-499/1000". "bytes=200-" runs to 999.
                val range = rangeValue.split("-").toTypedArray()
                start = range[0].toLong()
                end = if ((range.size > 1) && range[1].isNotEmpty()) {
                    range[1].toLong()
                } else {
                    fileLength - 1
                }
            }
            // An end past the last byte is clamped, so requests reaching beyond EOF are shortened
            // rather than rejected.
            if (end > fileLength - 1) {
                end = fileLength - 1
            }
            // When start is past end, for example start 1200 on a 1000-byte file, the code falls
            // through to the full 200 response below.
            if (start <= end) {
                val fis = FileInputStream(uri)
                // skip positions the stream at `start`, and contentLen bounds how many bytes are
                // sent from there.
                fis.skip(start)
                val contentLen = end - start + 1
                var response = newFixedLengthResponse(Status.PARTIAL_CONTENT, "video/mp4", fis, contentLen)
                response.addHeader("Content-Length", (contentLen).toString())
                response.addHeader("Content-Range", "bytes $start-$end/$fileLength")
                response.addHeader("Content-Type", "video/mp4")
                if (dlnaEnabled) {
                    response.addHeader("RealTimeInfo.DLNA.ORG", "DLNA.ORG_TLAG=*")
                    response.addHeader("TransferMode.DLNA.ORG", "Streaming")
                    response.addHeader("contentFeatures.dlna.org", "DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01700000000000000000000000000000")
                }
                return response
            }
        }

        // A HEAD request gets an OK with an empty body and never opens the file.
        var response = if (method == Method.HEAD) {
            newFixedLengthResponse(Status.OK, "video/mp4", null, 0L)
        } else {
            val fis = FileInputStream(uri)
            newFixedLengthResponse(Status.OK, "video/mp4", fis, -1L)
        }
        if (dlnaEnabled) {
            response.addHeader("RealTimeInfo.DLNA.ORG", "DLNA.ORG_TLAG=*")
            response.addHeader("TransferMode.DLNA.ORG", "Streaming")
            response.addHeader("contentFeatures.dlna.org", "DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01700000000000000000000000000000")
        }
        return response
    }
}
