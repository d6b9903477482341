package androidx.mediarouter.media

import android.app.Activity

/**
 * Main-thread tasks picked by id: 11 closes the splash screen once the next screen has started.
 */
class OooOOoo_2(private val id: Int, private val target: Any?) : Runnable {

    override fun run() {
        when (id) {
            11 -> (target as Activity).finish()
        }
    }
}
