package app.core

import android.os.Bundle
import android.util.Log

object ChromecastHelper {
    /** Logs an analytics event's parameters under tag, after prefix. */
    @JvmStatic
    fun logBundle(prefix: String, tag: String, bundle: Bundle) {
        Log.d(tag, prefix + bundle)
    }

    /** Joins three strings in order. */
    @JvmStatic
    fun concat3(first: String, second: String, third: String): String = first + second + third
}
