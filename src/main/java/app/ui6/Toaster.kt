package app.ui6

import android.widget.Toast
import com.dalvevan.chromecast.ChromecastApp

object Toaster {
    val appContext: ChromecastApp get() = ChromecastApp.instance
    var lastToastTime = 0L
    fun show2(message: String) {
        // Drops any toast within 2 s of the last one. A call 1.5 s later shows nothing. appContext
        // is the running app.
        if (System.currentTimeMillis() - lastToastTime < 2000) return
        lastToastTime = System.currentTimeMillis()
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }
}
