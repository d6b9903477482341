/*
 * Handles URLs by starting an anonymous UrlLoadTask bound to the app, and recognises YouTube links
 * by their address prefix.
 */
package media.stream

import android.annotation.SuppressLint
import app.cast.viewmodel.ResultHandler
import com.dalvevan.chromecast.ChromecastApp
import web.UrlHandler

class YoutubeUrlHandler : UrlHandler {
    val app:ChromecastApp
    val callback:ResultHandler
    constructor(app: ChromecastApp, callback: ResultHandler) {
        this.app = app
        this.callback = callback
    }

    @SuppressLint("StaticFieldLeak")
    override fun loadUrl(url:String){
        val task = object : UrlLoadTask(app) {

        }
        // Each call creates and executes a new task with the single URL.
        task.execute(*arrayOf<String?>(url))


    }

    override fun isYoutubeUrl(url:String): Boolean {
        return (url.startsWith("https://www.youtube.com", false) || url.startsWith(
            "https://m.youtube.com",
            false
        ))
    }
}
