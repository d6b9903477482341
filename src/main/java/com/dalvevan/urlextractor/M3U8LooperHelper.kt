/*
 * Picks a live or on-demand M3U8 loader for a URL and returns it as a BaseProvider.
 */
package com.dalvevan.urlextractor

import android.content.Context
import androidx.annotation.Keep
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
            generateUrlAction: (String, String?, Boolean) -> String,
        ): BaseProvider {

            return if (isLive) {
                LiveM3u8Loader(
                    appContext,
                    originUrl,
                    generateUrlAction
                )
            } else {
                VodM3u8Loader(
                    appContext,
                    originUrl,
                    generateUrlAction
                )
            }
        }
    }
}
