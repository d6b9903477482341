/*
 * Once a provider reports the local URL for an item, hands that URL, the session id, the item and
 * the provider reference to a LocalUrlPlayTask run on the main thread.
 */
package app.cast.media

import app.ui6.MainThread
import kotlin.jvm.internal.Ref
import provider.base.BaseProvider
import remote.common.media.MediaItem

class LocalUrlListener(
    private val sessionId: String,
    private val item: MediaItem,
    private val callback: Ref.ObjectRef<BaseProvider>
) : BaseProvider.Callback2 {
    override fun onResult(localUrl: String) {
        val handler = LocalUrlPlayTask(sessionId, item, localUrl, callback, 2)
        MainThread.runOnMainThread(handler)
    }
}
