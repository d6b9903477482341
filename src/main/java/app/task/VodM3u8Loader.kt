/*
 * Fetches a video-on-demand HLS playlist once and writes a local copy whose segment URIs point at
 * a proxy, for casting. load prepares a folder named by the creation time and gets the proxy
 * address of the local index from proxyUrlFactory. It then starts a new thread running TaskRunner
 * code 0, which downloads through openConnection3, calls writeLocalPlaylist on a 200 response and
 * passes castUrl to the callback. release does nothing, since no thread or handler is kept.
 */
package app.task

import android.content.Context
import app.core.AdUtils2
import provider.base.BaseProvider
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class VodM3u8Loader(context: Context, source: String, val proxyUrlFactory: Function3<String, String?, Boolean, String>) : BaseProvider(context, source) {
    val context2:Context
    val mSourceUrl:String
    val env = System.currentTimeMillis().toString() + ""
    var castUrl = ""
    val localIndexPath:String
    var callback:BaseProvider.Callback2? = null

    init {
        context2 = context
        mSourceUrl = source
        localIndexPath = context.externalCacheDir?.absolutePath + '/' + env + "/index.m3u8"
    }
    override fun load(callback: Callback2?) {
        this.callback = callback
        val outputDir = File(context2.externalCacheDir?.absolutePath + '/' + env)
        if (outputDir.exists()) {
            outputDir.delete()
        }
        outputDir.mkdir()
        castUrl = proxyUrlFactory.invoke(localIndexPath, "m3u8", false)
        "start castUrl=$castUrl".lg()
        // Each call starts a new thread, so load returns before the download finishes.
        Thread(TaskRunner(0, this)).start()
    }

    override fun release() {
    }

    fun openConnection3(url: String): HttpURLConnection? {
        try {
            val u = URL(url)
            val connection = u.openConnection() as HttpURLConnection
            // These are the same settings as the live loader: GET, 60 s timeouts and null on any
            // exception. HTTP status is not checked here.
            connection.setRequestMethod("GET")
            connection.setConnectTimeout(60000)
            connection.setReadTimeout(60000)
            connection.setRequestProperty("Connection", "Keep-Alive")
            connection.connect()
            return connection
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun writeLocalPlaylist(inputStream: InputStream, m3u8Url: String?) {
        var reader: BufferedReader? = null
        var writer: BufferedWriter? = null
        try {
            val file = File(localIndexPath)
            if (!file.exists()) {
                file.createNewFile()
            }

            // Truncates the file before the header is checked, so a missing #EXTM3U header leaves
            // the index empty. Unlike the live loader, no per-path lock is taken.
            writer = BufferedWriter(FileWriter(file))
            reader = BufferedReader(InputStreamReader(inputStream))
            var line = reader.readLine()
            if (line != null) {
                if (line.startsWith("#EXTM3U")) {
                    writer.write(line + "\r\n")
                    while (reader.readLine().also { line = it } != null) {
                        if (line!!.startsWith("#")) {
                            writer.write(line + "\r\n")
                        } else if (line!!.length > 0) {
                            // A segment line is resolved against m3u8Url and then wrapped by the
                            // factory with "ts" and true.
                            line = AdUtils2.resolveUrl(m3u8Url, line)
                            writer.write(proxyUrlFactory.invoke(line, "ts", true) + "\r\n")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
                writer?.close()
            } catch (e: Exception) {
            }
        }
    }

}
