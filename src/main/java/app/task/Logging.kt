package app.task

import android.util.Log

/** Logs this text under the m3u8 loaders' tag. */
internal fun String.lg() {
    Log.d("M3u8Loader", this)
}
