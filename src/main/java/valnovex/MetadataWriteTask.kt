/*
 * Runs one of two deferred jobs, chosen by the constructor that built it. The play job starts a
 * media item through CastMediaSession, then releases the provider held in a shared reference and
 * clears it. The metadata job writes the user id as JSON into a session file, then stores the
 * target's map and id list if they are not empty. Both jobs reuse the same four fields, so each
 * field's type depends on kindCode and each branch casts it back.
 */
package valnovex

import android.util.Log
import crashcommon.CloseUtils
import crashmetadata.MetadataJsonObject
import crashmetadata.MetadataRequest
import crashmetadata.MetadataStore
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import provider.base.BaseProvider
import remote.common.media.MediaItem

internal class MetadataWriteTask : Runnable {
    private val kindCode: Int   // "0" for play-media task, "1" for metadata task

    // Task arguments; their meaning depends on kindCode.
    private val kindArg: String
    private val mainArg: Any?
    private val cancelArg: Any?
    private val msProvider: Any?

    constructor(source: String, item: MediaItem, requestId: String, outHolder: Ref.ObjectRef<BaseProvider?>) {
        kindCode = 0
        kindArg = source
        mainArg = item
        cancelArg = requestId
        // The holder comes from the caller, so run can release whatever provider it holds once
        // playback has been started.
        msProvider = outHolder
    }

    constructor(store: MetadataRequest, targetId: String, payload: Map<*, *>, docIds: List<*>) {
        kindCode = 1
        cancelArg = store
        kindArg = targetId
        mainArg = payload
        msProvider = docIds
    }

    override fun run() {
        when (kindCode) {
            0 -> {
                // Playback starts first; the provider is released after that and the reference is
                // nulled, so this holder cannot release it a second time.
                CastMediaSession.playMediaItem(kindArg, mainArg as MediaItem, cancelArg as String)
                @Suppress("UNCHECKED_CAST")
                val holder = msProvider as Ref.ObjectRef<BaseProvider?>
                holder.element?.release()
                holder.element = null
            }
            else -> {
                val store0 = cancelArg as MetadataRequest
                val reference = store0.userId.reference
                val targetId = kindArg
                val meta = store0.metadataStore
                // With no user id the user-data file is skipped, but the map and keys below are
                // still written.
                if (reference != null) {
                    val userId = store0.userId.reference
                    val file = meta.fileStore.getSessionFile(targetId, "user-data")
                    var bw: BufferedWriter? = null
                    try {
                        val root: JSONObject = MetadataJsonObject()
                        root.put("userId", userId)
                        val content = root.toString()
                        bw = BufferedWriter(OutputStreamWriter(
                            FileOutputStream(file),
                            MetadataStore.CHARSET
                        ))
                        bw.write(content)
                        bw.flush()
                    } catch (e: Exception) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e)
                    } finally {
                        CloseUtils.closeOrLog(bw, "Failed to close user metadata file.")
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val pl = mainArg as Map<String, String>
                // An empty map or empty id list skips its store call, so nothing empty is written.
                if (!pl.isEmpty()) {
                    meta.writeMap(targetId, pl, false)
                }
                val ids = msProvider as List<*>
                if (ids.isNotEmpty()) {
                    meta.storeKeys(targetId, ids)
                }
            }
        }
    }
}
