/*
 * Returns either a live or a VOD M3U8 loader, chosen by isLive, as a BaseProvider; both loaders
 * are given the same context, origin URL and URL function.
 */
package unnamed

import android.content.Context
import androidx.annotation.Keep
import kotlin.Function3
import app.task.LiveM3u8Loader
import app.task.VodM3u8Loader
import provider.base.BaseProvider

class M3U8LooperHelper {
    companion object {
        @Keep
        fun newLooper(
            appContext: Context,
            originUrl: String,
            isLive: Boolean,
            generateUrlAction: Function3<in String, in String?, in Boolean, String>
        ): BaseProvider {
            return if (isLive) {
                LiveM3u8Loader(appContext, originUrl, generateUrlAction)
            } else VodM3u8Loader(appContext, originUrl, generateUrlAction)
        }
    }
}
