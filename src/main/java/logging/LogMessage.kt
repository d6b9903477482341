package logging

import android.util.Log

/** A debug log line under the app's tag. */
fun logMessage(message: String) {
    Log.d("chromecast", message)
}
