/*
 * Two-argument function object split by kind. Kind 0 consumes a FocusState and stores the Offset's
 * packed value in the LongRef held in callback. Kind 1 passes a network call and its IOException,
 * with the token string in callback, to HttpsRemoteController.requestPinCallback. Any other kind
 * renders callback as composable item content with the given Composer.
 */
package app.cast.util

import androidx.compose.runtime.Composer
import app.geometry.Offset
import app.net.NetworkCall
import app.pointer.FocusState
import app.recompose.ChangedFlags
import app.ui.ComposeItemContent
import com.common.impl.amazon.https.HttpsRemoteController
import java.io.IOException
import java.io.Serializable
import kotlin.jvm.internal.Ref

class RemoteCallbackLambda : (Any?, Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val callback: Any?

    constructor(kind: Int, serializable: Serializable) {
        this.kind = kind
        this.callback = serializable
    }

    /**
     * Always builds kind 2, which reaches the render branch; the Int argument is not kept.
     */
    constructor(function: Function0<*>, i: Int) {
        this.kind = 2
        this.callback = function
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val focusState = o as FocusState
                val updateAt = o2 as Offset
                focusState.consume()
                (callback as Ref.LongRef).element = updateAt.packedValue
                return Unit
            }

            1 -> {
                val networkResponse = o as NetworkCall
                val exception = o2 as IOException
                val accessToken = callback as String
                return HttpsRemoteController.requestPinCallback(accessToken, networkResponse, exception)
            }

            else -> {
                val composer = o as Composer
                o2 as Int
                val changed = ChangedFlags.update(7)
                ComposeItemContent.render(callback as Function0<*>, composer, changed)
                return Unit
            }
        }
    }

}
