package logging

import android.os.Bundle
import android.util.Log

/** Debug log lines: a message and its value, or an analytics event's parameters, under a tag. */
object LogHelper {
    @JvmStatic
    fun log(message: String, value: String, tag: String) {
        Log.d(tag, message + value)
    }

    @JvmStatic
    fun logBundle(prefix: String, tag: String, bundle: Bundle) {
        Log.d(tag, prefix + bundle)
    }
}
