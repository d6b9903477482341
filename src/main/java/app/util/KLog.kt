package app.util

import android.util.Log

/** The cast screens' debug log. */
object KLog {
    fun d(msg: String) {
        Log.d("KLog", msg)
    }
}
