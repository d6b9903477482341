package app.dropboxjson

import com.dropbox.core.stone.StoneSerializer
import com.dropbox.core.stone.StoneSerializers

/** The Dropbox SDK's serializer of "no value" (StoneSerializers.void_()) under the name the Dropbox screen uses. */
object VoidSerializer {
    @JvmField val INSTANCE: StoneSerializer<Void> = StoneSerializers.void_()
}
