/*
 * Listens for install state updates and invokes the supplied callback once the status reaches the
 * downloaded value. The error code and byte counts are read but play no part in the decision, so
 * only the status matters.
 */
package app.frame2

import app.cast.SwitchFunction0
import com.google.android.play.core.install.InstallState
import review.listener.InstallStateUpdatedListener

/**
 * 事件监听器
 */
class CastEventListener(private val callback: SwitchFunction0) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        val status = state.installStatus()
        val errorCode: Int = state.installErrorCode()
        val bytesDownloaded: Long = state.bytesDownloaded()
        val totalBytesToDownload: Long = state.totalBytesToDownload()

        "registerListener =$status" + "  " + errorCode + "  " + bytesDownloaded + "   " + totalBytesToDownload

        // 11: the update has been downloaded
        if (state.installStatus() == 11) {
            callback()
        }

    }
}
