/*
 * Reads a playlist on a background thread from the address in the intent, parses it with
 * M3UParser, and saves the results. On success it writes the playlist row and replaces its
 * channels in one transaction, then opens ChannelActivity for that URL. onCreate reads the extras
 * and starts the first run, and the retry button runs startParse again. Every failure goes through
 * showFail, which switches to the fail view on the UI thread.
 */
package com.dalvevan.chromecast.iptv.page

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityParseBinding
import com.dalvevan.chromecast.iptv.bean.UrlListItem
import com.dalvevan.chromecast.iptv.db.ChannelDataDao
import com.dalvevan.chromecast.iptv.db.UrlListDao
import com.dalvevan.chromecast.iptv.parse.M3UParser
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Reads the playlist named by the intent (IPTV_PARSE_URL: a web URL, a content URI or a file
 * path), parses it, saves the playlist and its channels, and opens its channel list.
 */
class ParseActivity : ChromecastBaseBindingActivity<ActivityParseBinding>() {

    var playlistName: String? = null

    var playlistUrl: String? = null

    /** "url" or "local_file". */
    var playlistType = ""

    /** "first" for the first run, "retry" after the retry button. */
    var parseAction = "first"

    var errorStatus = ""

    var parseStartTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playlistName = intent.getStringExtra("IPTV_PARSE_NAME")
        playlistUrl = intent.getStringExtra("IPTV_PARSE_URL")
        playlistType = intent.getStringExtra("IPTV_PARSE_TYPE") ?: ""
        binding.parseName.text = playlistName
        binding.parseBack.setOnClickListener { onBackPressed() }
        binding.parseRetry.setOnClickListener {
            // Set before startParse so the rerun uses the retry action.
            parseAction = "retry"
            startParse()
        }
        startParse()
    }

    /**
     * Resets the screen to loading with the bar at 0, then reads, parses and saves off the UI
     * thread; the worker changes views only through runOnUiThread. A null playlistUrl becomes an
     * empty string, which read takes as a file path.
     */
    fun startParse() {
        binding.parseFail.visibility = View.GONE
        binding.parseLoadingState.visibility = View.VISIBLE
        binding.playlistParseProgress.progress = 0
        parseStartTime = System.currentTimeMillis()
        val url = playlistUrl ?: ""
        Thread {
            val text = try {
                read(url)
            } catch (e: IOException) {
                errorStatus = "read error"
                // Only a read failure checks connectivity: when offline it shows the no-network
                // text, and showFail matches that text to choose its icon.
                showFail(getString(if (isOnline()) R.string.playlist_parse_failed else R.string.no_network))
                return@Thread
            }
            val channels = M3UParser.parse(text.lineSequence(), url)
            // Both a missing #EXTM3U header (null) and a header with no channels (an empty list)
            // end here.
            if (channels.isNullOrEmpty()) {
                errorStatus = "playlist error"
                showFail(getString(R.string.playlist_parse_failed))
                return@Thread
            }
            val now = System.currentTimeMillis()
            val urlListDao = UrlListDao.db.urlListDao()
            // A saved row for the same URL is reused, so its addUrlTime survives a re-parse; a new
            // row gets now as its add time.
            val item = urlListDao.getByUrl(url) ?: UrlListItem().apply {
                this.url = url
                addUrlTime = now
            }
            item.urlName = playlistName ?: url
            item.channerCount = channels.size
            item.updateTime = now
            item.lastUseTime = now
            val channelDao = ChannelDataDao.db.channelDataDao()
            // The playlist row, the removal of the URL's old channels and the insert of the new
            // ones commit together, so a throw inside leaves the stored playlist as it was.
            ChannelDataDao.db.runInTransaction {
                urlListDao.insert(item)
                channelDao.deleteByUrl(url)
                channelDao.insertAll(channels)
            }
            // Replaces this screen with the channel list, keyed by the same URL the channels were
            // stored under.
            runOnUiThread {
                startActivity(Intent(this, ChannelActivity::class.java).putExtra("IPTV_URL", url))
                finish()
            }
        }.start()
    }

    /** The playlist's text; the progress bar follows the bytes read when the size is known. */
    private fun read(url: String): String {
        // The scheme check ignores case, and anything not starting with http(s), content or file
        // is read as a plain file path.
        val lower = url.lowercase()
        // -1 means the size is unknown: it stays so for content URIs, and OkHttp's contentLength
        // also gives -1 when the server sends no length.
        var length = -1L
        val input: InputStream = if (lower.startsWith("http://") || lower.startsWith("https://")) {
            val httpUrl = url.toHttpUrlOrNull() ?: throw IOException("invalid url $url")
            val response = OkHttpClient().newCall(Request.Builder().url(httpUrl).build()).execute()
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP " + response.code)
            }
            length = response.body!!.contentLength()
            response.body!!.byteStream()
        } else if (lower.startsWith("content://") || lower.startsWith("file://")) {
            contentResolver.openInputStream(Uri.parse(url)) ?: throw IOException("cannot open $url")
        } else {
            length = File(url).length()
            File(url).inputStream()
        }
        input.use {
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            var shown = 0
            while (true) {
                val n = it.read(buffer)
                if (n < 0) break
                out.write(buffer, 0, n)
                // Percent of the bytes read, e.g. 40960 of 102400 gives 40; with an unknown length
                // it stays 0 and the bar does not move.
                val percent = if (length > 0) (out.size() * 100L / length).toInt() else 0
                // Posts to the UI only when the whole percent rises, not once for each 8 KB chunk.
                if (percent > shown) {
                    shown = percent
                    runOnUiThread { binding.playlistParseProgress.progress = percent }
                }
            }
            // The bytes are decoded only once the stream has ended, so a multibyte UTF-8 character
            // split across two buffers still decodes whole.
            return out.toString("UTF-8")
        }
    }

    /**
     * True only when an active network reports itself connected; with no active network it is
     * false.
     */
    private fun isOnline(): Boolean {
        val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The icon is chosen by comparing the message with the no-network string, so only that exact
     * text gets the no-network image.
     */
    private fun showFail(message: String) {
        runOnUiThread {
            binding.parseFail.visibility = View.VISIBLE
            binding.parseLoadingState.visibility = View.GONE
            binding.strParseFail.text = message
            binding.ivParseFail.setImageResource(
                if (message == getString(R.string.no_network)) R.drawable.ic_no_oooo else R.drawable.ic_parse_error
            )
        }
    }

    companion object {
        /** The playlist page last shown, read by the merged suppliers. */
        @JvmField
        var pageIndex = 0
    }
}
