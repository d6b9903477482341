/*
 * Serves registered media over HTTP. serve takes the last path segment of the request URI, looks
 * it up in StreamRegistry, and answers 404 when nothing matches. For a match, the owner's response
 * interceptors get the first chance to answer. Otherwise remote URLs are proxied through an
 * HttpURLConnection, while content URIs and file paths are opened locally by openStream and served
 * either whole or as a byte range. Replies built here carry the same CORS headers, and DLNA
 * headers are added when the entry's profile is DLNA.
 */
package app.stream2

import app.stream2.CastStreamServer.ResponseInterceptor
import app.ui6.ObjectRegistry
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.Method
import fi.iki.elonen.NanoHTTPD.Response
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap

/**
 * Runs NanoHTTPD on the given port; the owner supplies the interceptor list and the app whose
 * ContentResolver openStream uses.
 */
class StreamWebServer(
    private val owner: CastStreamServer,
    port: Int
) : NanoHTTPD(port) {

    override fun serve(
        uri: String,
        method: Method,
        headers: Map<String, String>,
        parms: Map<String, String>,
        files: Map<String, String>
    ): Response {
        // Only the text after the last slash is the registry key, so "/a/b/movie.mp4" and
        // "/movie.mp4" both look up "movie.mp4".
        val file = uri.substringAfterLast("/")

        val entry = StreamRegistry.find(file)

        var mime: String?
        var path: String
        var sourceType: StreamRegistry.SourceType
        var profile: StreamRegistry.StreamProfile
        var responseHeaders: Map<String, String>

        if (entry != null) {
            mime = entry.mimeType()
            sourceType = entry.sourceType()
            profile = entry.profile()
            path = entry.path()
            responseHeaders = entry.headers()
        } else {
            // An unknown key ends the request here with an empty 404 body, and no interceptor runs
            // for it.
            Log.e(TAG, "requestFile result=404!!", null)
            return NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND, "application/json:charset=UTF-8", "")
        }

        val msg = ("requestFile path=" + path)

        // intercept() receives no request data, so an interceptor decides from its own state
        // alone. Its response is returned as is, without the CORS or DLNA headers added below.
        // When every interceptor returns null, the else branch serves the entry and returns on
        // every path, so the loop ends there.
        val interceptorIterator = this.owner.responseInterceptors.iterator()
        while (true) {
            val interceptor: ResponseInterceptor
            if (interceptorIterator.hasNext()) {
                interceptor = interceptorIterator.next()

                val intercepted = interceptor.intercept()
                if (intercepted == null) {

                    continue
                }

                return intercepted
            } else {
                // hasRange and range only drive the local branch; the remote branch forwards the
                // client's range header itself.
                val hasRange = headers.containsKey("range")
                val range = headers["range"]
                // Remote entries are proxied: the request goes upstream, and the upstream status,
                // body and length headers are relayed to the client.
                if (sourceType == StreamRegistry.SourceType.remoteUrL) {

                    if (mime == null) {
                        mime = ""
                    }

                    var httpConn: HttpURLConnection?

                    try {
                        val url = URL(path)
                        httpConn = url.openConnection() as HttpURLConnection
                        if (httpConn != null) {
                            httpConn.requestMethod = "GET"
                        }

                        if (httpConn != null) {
                            // Timeouts are in milliseconds: up to 10 s to connect and 5 s per
                            // read.
                            httpConn.connectTimeout = 10000
                        }

                        if (httpConn != null) {
                            httpConn.readTimeout = 5000
                        }

                        if (httpConn != null) {
                            httpConn.setRequestProperty("Connection", "Keep-Alive")
                        }

                        // The entry's headers are sent upstream as request properties after
                        // Connection, so an entry can override that value.
                        var headerIterator = responseHeaders.entries.iterator()

                        while (headerIterator.hasNext()) {
                            val header = headerIterator.next() as MutableMap.MutableEntry<*, *>
                            val key = header.key as String
                            val value = header.value as String
                            if (httpConn != null) {
                                httpConn.setRequestProperty(key, value)
                            }
                        }

                        // Forwarding the client's range lets the upstream answer 206 with a
                        // Content-Range that is relayed below.
                        if (headers.containsKey("range") && httpConn != null) {
                            httpConn.setRequestProperty("range", headers["range"])
                        }

                        httpConn?.connect()


                    } catch (e: IOException) {
                        e.printStackTrace()
                        // A malformed URL also lands here, since MalformedURLException is an
                        // IOException.
                        httpConn = null
                    }

                    // A failed connection gives code 0, which Status.lookup cannot map, so the
                    // reply falls back to NOT_FOUND with an empty body; any upstream code
                    // NanoHTTPD does not list also becomes 404.
                    val httpcode = if (httpConn != null) httpConn.responseCode else 0
                    var HTTPstatusCode: Response.Status?
                    HTTPstatusCode = Response.Status.lookup(httpcode)
                    if (HTTPstatusCode == null) {
                        HTTPstatusCode = Response.Status.NOT_FOUND
                    }

                    // HEAD gets no body. GET relays the upstream body with unknown length -1,
                    // reading the error stream for codes of 400 and up so the upstream error body
                    // reaches the client.
                    var retur = if (method == Method.HEAD) {
                        newFixedLengthResponse(HTTPstatusCode, mime, null as InputStream?, 0L)
                    } else {
                        val `is` = if (httpcode >= 400) httpConn?.errorStream else httpConn?.getInputStream()
                        newFixedLengthResponse(HTTPstatusCode, mime, `is`, -1L)
                    }

                    // Only the first value of each upstream header is copied.
                    if (httpConn?.headerFields != null && httpConn.headerFields.containsKey("Content-Length")) {
                        retur!!.addHeader("Content-Length", httpConn.headerFields["Content-Length"]?.get(0))
                    }

                    if (httpConn?.headerFields != null && httpConn.headerFields.containsKey("Content-Range")) {
                        retur!!.addHeader("Content-Range", httpConn.headerFields["Content-Range"]?.get(0))
                    }

                    // Only HEAD disconnects here; for GET the body stream stays open for NanoHTTPD
                    // to read.
                    if (method == Method.HEAD) {
                        httpConn?.disconnect()
                    }

                    retur!!.addHeader("Access-Control-Allow-Origin", "*")
                    retur.addHeader("Access-Control-Max-Age", "3628800")
                    retur.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS")
                    retur.addHeader(
                        "Access-Control-Allow-Headers",
                        "X-Requested-With,Authorization"
                    )
                    if (profile.equals(StreamRegistry.StreamProfile.DLNA)) {
                        addDlnaHeaders(retur)
                    }
                    // Chunked transfer is switched on for every proxied reply, HEAD included.
                    retur.setChunkedTransfer(true)
                    return retur
                } else {
                    // A request with a Range header gets a 206 slice of the local file; without
                    // one it falls through to the full-file reply below.
                    if (hasRange && range != null) {

                        if (mime == null) {
                            mime = ""
                        }

                        // The length comes from the stream's FileChannel; if openStream returns
                        // null it stays 0, so maxValue is -1.
                        val stream = openStream(sourceType, path)
                        // The first six characters are dropped as the "bytes=" unit, leaving forms
                        // such as "100-199", "100-" or "-500".
                        val rangeValue = range.trim().substring("bytes=".length)
                        var fileLength = 0L
                        if (stream != null) {
                            if (stream.channel != null) {
                                fileLength = stream.channel.size()
                            }
                        }

                        val maxValue = fileLength - 1L
                        var start: Long
                        var end: Long
                        // The suffix form "-N" means the last N bytes: with fileLength 1000 and
                        // "-300", start is 700 and end is 999. A suffix larger than the file
                        // clamps start to 0.
                        if (rangeValue.startsWith("-", false)) {
                            val idxdash = rangeValue.substringAfter("-")
                            start = maxOf(0L, fileLength - idxdash.toLong())
                            end = maxValue
                        } else {
                            // Only the first two dash-separated parts are read, so "200-" on a
                            // 1000-byte file gives start 200 and end 999.
                            val rangeValues = rangeValue.split("-")
                            start = java.lang.Long.parseLong(rangeValues[0])
                            if (rangeValues.size <= 1 || rangeValues[1].length <= 0) {
                                end = maxValue
                            } else {
                                end = java.lang.Long.parseLong(rangeValues[1])
                            }
                        }

                        // An end past the file is clamped to its last byte, e.g. "0-5000" on 1000
                        // bytes becomes 0-999.
                        if (end > maxValue) {
                            end = maxValue
                        }

                        // A start past the end is pulled back to it, so "1500-" on 1000 bytes
                        // serves only byte 999.
                        if (start > end) {
                            start = end
                        }

                        var oldParts: Response?
                        if (start <= end) {
                            // The range is inclusive, so 700-999 gives contentLength 300 and
                            // Content-Range "bytes 700-999/1000". skip moves the stream to start
                            // before NanoHTTPD reads contentLength bytes.
                            val contentLength = end - start + 1
                            if (stream != null) {
                                stream.skip(start)
                            }

                            oldParts = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, stream, contentLength)
                            oldParts!!.addHeader("Content-Length", "" + contentLength)
                            oldParts.addHeader(
                                "Content-Range",
                                "bytes " + start + "-" + end + "/" + fileLength
                            )
                            oldParts.addHeader("Access-Control-Allow-Origin", "*")
                            oldParts.addHeader("Access-Control-Max-Age", "3628800")
                            oldParts.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS")
                            oldParts.addHeader(
                                "Access-Control-Allow-Headers",
                                "X-Requested-With,Authorization"
                            )
                            if (profile.equals(StreamRegistry.StreamProfile.DLNA)) {
                                addDlnaHeaders(oldParts)
                            }

                            "requestFile getPartialResponse mimeType=$mime size=$start-$end/$fileLength"
                        } else {
                            Log.e(TAG, "requestFile getPartialResponse null!!", null)
                            oldParts = null
                        }

                        if (oldParts != null) {
                            return oldParts
                        }
                    }

                    // This is the full-file reply, used when no Range header was sent.
                    if (mime == null) {
                        mime = ""
                    }

                    val `is` = this.openStream(sourceType, path)
                    // Content-Length text is the channel size, or the string "null" when the
                    // stream or its channel is null.
                    val fileLength = `is`?.channel?.size().toString()

                    // HEAD opens the file only to measure it, then closes it and sends no body
                    // with the real Content-Length.
                    if (method == Method.HEAD) {
                        `is`?.close()
                        return newFixedLengthResponse(Response.Status.OK, mime, null as InputStream?, 0L).also {
                            it.addHeader("Content-Length", fileLength)
                            it.addHeader("Access-Control-Allow-Origin", "*")
                            it.addHeader("Access-Control-Max-Age", "3628800")
                            it.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS")
                            it.addHeader(
                                "Access-Control-Allow-Headers",
                                "X-Requested-With,Authorization"
                            )
                            if (profile.equals(StreamRegistry.StreamProfile.DLNA)) {
                                addDlnaHeaders(it)
                            }
                        }
                    } else {
                        // GET hands the open stream to NanoHTTPD with its channel size as the
                        // length; a null stream gets length 0.
                        val fileSize = if (`is`?.channel != null) `is`.channel.size() else 0L
                        return newFixedLengthResponse(Response.Status.OK, mime, `is`, fileSize).also {
                            it.addHeader("Content-Length", fileLength)
                            it.addHeader("Access-Control-Allow-Origin", "*")
                            it.addHeader("Access-Control-Max-Age", "3628800")
                            it.addHeader("Access-Control-Allow-Methods", "GET, POST, PUT, OPTIONS")
                            it.addHeader(
                                "Access-Control-Allow-Headers",
                                "X-Requested-With,Authorization"
                            )
                            if (profile.equals(StreamRegistry.StreamProfile.DLNA)) {
                                addDlnaHeaders(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds three fixed DLNA headers whose values are the same for every file.
     */
    private fun addDlnaHeaders(response: Response) {
        response.addHeader("RealTimeInfo.DLNA.ORG", "DLNA.ORG_TLAG=*")
        response.addHeader("TransferMode.DLNA.ORG", "Streaming")
        response.addHeader(
            "contentFeatures.dlna.org",
            "DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01700000000000000000000000000000"
        )
    }

    /**
     * Opens only local sources: CONTENT_URI through the app's ContentResolver and FILE_PATH as a
     * plain file, and returns null for any other type. serve never calls it for remote URLs.
     */
    private fun openStream(sourceType: StreamRegistry.SourceType, path: String): FileInputStream? {
        when (sourceType) {
            StreamRegistry.SourceType.CONTENT_URI -> {
                // The path's first character is dropped before it is parsed as a Uri. A null
                // descriptor from the resolver throws at the !! below.
                val descriptor = this.owner.app.contentResolver.openFileDescriptor(
                    Uri.parse(path.substring(1)), "r"
                )
                // AutoCloseInputStream closes the descriptor when the stream is closed.
                var `is` = ParcelFileDescriptor.AutoCloseInputStream(descriptor!!)
                return  `is`
            }
            StreamRegistry.SourceType.FILE_PATH -> {
                // One shared lock object per path, so the same file is not opened concurrently
                val cachedfile : Any =
                synchronized(ObjectRegistry.lock) {
                    // The map is read and filled under ObjectRegistry.lock, so two threads asking
                    // for a new path cannot each create a different lock object for it.
                    val m = ObjectRegistry.registry
                    if (m.containsKey(path)) {
                        m.get(path)!!
                    } else {
                        val lockObject = Object()
                        m.put(path, lockObject)
                        lockObject
                    }
                }

                // The per-path lock covers only the open call; reads on the returned stream happen
                // outside it.
                val `is`  = synchronized(cachedfile) {
                    FileInputStream(path)
                }

                return  `is`

            }
            else -> {
                return null
            }
        }
    }


    companion object {
        private const val TAG = "StreamWebServer"
    }

}
