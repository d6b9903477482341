/*
 * Takes the local URL a BaseProvider returns for a media item and passes it, with the session id
 * and provider reference, to MetadataWriteTask on the main thread.
 */
package valnovex

import app.ui6.MainThread
import kotlin.jvm.internal.Ref
import provider.base.BaseProvider
import remote.common.media.MediaItem

class LocalUrlCallback(
    val sessionId: String,
    val mediaItem: MediaItem,
    val resultRef: Ref.ObjectRef<BaseProvider?>
) : BaseProvider.Callback2 {
    override fun onResult(localUrl: String) {
        MainThread.mainHandler.also {
            MainThread.runOnMainThread(MetadataWriteTask(sessionId, mediaItem, localUrl, resultRef))
        }
    }
}
