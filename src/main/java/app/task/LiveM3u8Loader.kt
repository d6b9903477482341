/*
 * Mirrors a live HLS playlist into a local index.m3u8 so that a proxy can serve it for casting.
 * The constructor fixes a per-instance cache folder, named by the creation time in milliseconds,
 * and starts a dedicated handler thread. load prepares that folder and asks proxyUrlFactory for
 * the address of the local index. While running, it then posts ActionRunnable(0, this) to that
 * thread one second later. writeLocalPlaylist rewrites the local index with every segment URI
 * routed through the proxy, serialized per path by lock objects shared in CacheMediaDataSource.
 * release clears running and stops the thread's looper.
 */
package app.task

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import app.core.AdUtils2
import cache.CacheMediaDataSource
import provider.base.BaseProvider
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class LiveM3u8Loader(
    context: Context, source: String,
    val proxyUrlFactory: Function3<String, String?, Boolean, String>
) : BaseProvider(
    context, source
) {
    val context2: Context
    val mSourceUrl: String
    /**
     * Creation time in ms names the folder, so instances created in different milliseconds use
     * separate files.
     */
    val env = System.currentTimeMillis().toString()
    var castUrl = ""
    val localIndexPath: String
    var callback: Callback2? = null

    var running = false
    var busy = false
    val handler: Handler

    init {
        this.context2 = context
        this.mSourceUrl = source
        val thread = HandlerThread("M3U8LiveLooperRemoteTs")
        localIndexPath = context.externalCacheDir?.absolutePath + '/' + env + "/index.m3u8"
        // start() has to come before reading thread.looper, which is null until the thread is
        // alive.
        thread.start()
        handler = Handler(thread.looper)
    }

    override fun load(callback2: Callback2?) {
        running = true
        callback = callback2
        val outputDir = File(context2.externalCacheDir?.absolutePath + '/' + env)
        if (outputDir.exists()) {
            outputDir.delete()
        }
        outputDir.mkdir()
        // The index gets type "m3u8" and false here, while each segment later gets "ts" and true.
        castUrl = proxyUrlFactory.invoke(localIndexPath, "m3u8", false)
        "start castUrl=$castUrl".lg()
        if (running)
            handler.postDelayed(ActionRunnable(0, this), 1000)
    }

    override fun release() {
        running = false
        // quitSafely still delivers messages already due, drops those still pending such as the
        // delayed first post, and ends the thread, so this handler cannot be used again.
        handler.looper.quitSafely()
    }

    fun openConnection2(url: String): HttpURLConnection? {
        try {
            val u = URL(url)
            val connection = u.openConnection() as HttpURLConnection
            connection.setRequestMethod("GET")
            // Connect and read each time out after 60 s. connect() does not fail on an HTTP error
            // status, so callers must check the response code, and any exception yields null.
            connection.setConnectTimeout(60000)
            connection.setReadTimeout(60000)
            connection.setRequestProperty("Connection", "Keep-Alive")
            connection.connect()
            return connection
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun writeLocalPlaylist(inputStream: InputStream, m3u8Url: String?) {
        // one lock object per playlist path
        val fileLock = synchronized(CacheMediaDataSource.lock) {
            "acquireLock key=$localIndexPath".lg()
            // The check and insert both happen under the global lock, so two threads writing the
            // same path always get the same object.
            if (CacheMediaDataSource.locks.containsKey(localIndexPath)) {
                CacheMediaDataSource.locks[localIndexPath]!!
            } else {
                Any().also { CacheMediaDataSource.locks[localIndexPath] = it }
            }
        }
        synchronized(fileLock) {
            var reader: BufferedReader? = null
            var writer: BufferedWriter? = null
            try {
                val file= File(localIndexPath)
                if (!file.exists()) {
                    file.createNewFile()
                }
                // FileWriter truncates the file here, before the header is read, so a stream that
                // is empty or whose first line is not #EXTM3U leaves an empty index.
                writer = BufferedWriter(FileWriter(file))

                reader = BufferedReader(InputStreamReader(inputStream))
                var line = reader.readLine()
                if (line != null) {
                    if (line.startsWith("#EXTM3U")) {
                        writer.write(line + "\r\n")
                        while (reader.readLine().also { line = it } != null) {
                            // Tag lines are copied as they are, non-empty URI lines are resolved
                            // against the playlist URL and replaced by a proxy URL, and blank
                            // lines are dropped. Every output line ends in CRLF.
                            if (line!!.startsWith("#")) {
                                writer.write(line + "\r\n")
                            } else if (line!!.length > 0) {
                                val tsUrl = AdUtils2.resolveUrl(m3u8Url, line)
                                writer.write(proxyUrlFactory.invoke(tsUrl, "ts", true) + "\r\n")
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                try {
                    reader?.close()
                    writer?.close()
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }
}
