package app.mirror2

import android.content.Context
import fi.iki.elonen.NanoHTTPD
import java.io.IOException

/**
 * The web mirror's page server: the TV's browser opens http://<phone>:<port>/ and gets the player
 * page (webHomePagePath in the app's assets); the files the page asks for come from
 * webResourcePath in the assets.
 */
class WebServer(port: Int) : NanoHTTPD(port) {

    lateinit var context: Context
    var webHomePagePath: String = ""
    var webResourcePath: String = ""

    override fun serve(session: IHTTPSession): Response {
        val uri = session.uri
        val path = if (uri == "/" || uri.isEmpty()) webHomePagePath else webResourcePath.trimEnd('/') + uri
        return try {
            val input = context.assets.open(path)
            newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(path), input, input.available().toLong())
        } catch (e: IOException) {
            newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found")
        }
    }
}
