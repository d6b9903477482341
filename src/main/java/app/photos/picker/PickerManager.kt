/*
 * Holds process-wide picker state and routes between the session client and the activity. refresh
 * either reopens the picker for an open session or starts a new session, and the client's replies
 * come back through launchPicker or deliverMediaItems. pickerClient must be assigned before
 * refresh is called, and launchPicker does nothing unless activityRef still holds an activity. The
 * activity is held weakly, so this singleton does not keep it alive.
 */
package app.photos.picker

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.OooO0O0_2
import app.converters.MediaPlayerDispatcher
import app.core2.registerActivityResult
import app.result.contract.IntentResultContract
import com.dalvevan.chromecast.cast.drive.picker.ui.PickerActivity
import com.dalvevan.chromecast.ui.PickerCallback
import app.drive.FileItem
import java.lang.ref.WeakReference

/**
 *  PickerManager
 *  <p>
 *  Google Photos Picker 管理器。
 */
object PickerManager {
    lateinit var pickerClient: PickerSessionClient
    var activityRef = WeakReference<FragmentActivity>(null)
    var pickerCallback: PickerCallback? = null
    var cachedPickerUri: String = ""

    /**
     * 已有 Session 且尚未选好媒体时直接打开 Picker；
     * 否则（或 [onMediaReady] 为 true 时）清空状态并重新创建 Session。
     */
    @JvmStatic
    fun refresh(onMediaReady: Boolean) {
        val currentSession = pickerClient.session
        val api = pickerClient.api

        if (currentSession != null) {
            // Example: a session exists, onMediaReady is false and media is not yet set, so the
            // picker reopens with the stored URI; if either flag is true, state is cleared and a
            // new session is created.
            if (onMediaReady || currentSession.getMediaItemsSet()) {
                // Emptying the token and the list makes the next loadMediaItems call treat its
                // fetch as a first page.
                pickerClient.sessionId = ""
                pickerClient.session = null
                pickerClient.nextPageToken = ""
                pickerClient.mediaItems.clear()

                api.createSession().enqueue(OooO0O0_2(pickerClient))
            } else pickerClient.listener?.launchPicker(currentSession.getPickerUri())
        } else api.createSession().enqueue(OooO0O0_2(pickerClient))
    }

    fun launchPicker(pickerUri: String) {
        // Returns quietly once the activity has been garbage-collected.
        val activity = activityRef.get() ?: return
        // The URI is stored here rather than put into the intent built below.
        cachedPickerUri = pickerUri
        @Suppress("UNCHECKED_CAST")
        activity.registerActivityResult(
            IntentResultContract() as ActivityResultContract<Any?, Any?>,
            Intent(activity, PickerActivity::class.java),
            MediaPlayerDispatcher(10)::onPhotoPickerResult
        )
    }
    fun deliverMediaItems(mediaItems: ArrayList<*>) {
        // The unchecked cast relies on the list holding only FileItem elements, which is all
        // PickerSessionClient adds to it.
        pickerCallback?.onMediaItems(mediaItems as List<FileItem>)
    }
}
