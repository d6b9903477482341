package app.stream2

import fi.iki.elonen.NanoHTTPD

/** NanoHTTPD's Response.setChunkedTransfer(true) under the name the shrunk code calls it by. */
fun NanoHTTPD.Response.OooOO0() {
    setChunkedTransfer(true)
}
