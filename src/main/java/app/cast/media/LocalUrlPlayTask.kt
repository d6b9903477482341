package app.cast.media

import kotlin.jvm.internal.Ref
import provider.base.BaseProvider
import remote.common.media.MediaItem

/**
 * Posted by LocalUrlListener once a provider has the item's local URL (kind 2): the provider that
 * was current before it is released and the item plays from that URL.
 */
class LocalUrlPlayTask(
    private val sessionId: String,
    private val item: MediaItem,
    private val localUrl: String,
    private val previous: Ref.ObjectRef<BaseProvider>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        previous.element?.release()
        CastManager.play(sessionId, item, localUrl)
    }
}
