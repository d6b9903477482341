package app.download

import java.io.IOException

import app.drive.FileItem
import app.photos.picker.DownloadCallback
import app.photos.picker.PickerSessionClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Writes a picked item's download into the client's output file; the callback hears the end, done
 * or failed (a failed download's partial file is removed, so only a completed one is cast).
 */
class DownloadResponseHandler(
    private val client: PickerSessionClient,
    private val callback: DownloadCallback,
    private val fileItem: FileItem,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        client.driveCache.remove(fileItem)
        callback.onDownloadFinished(fileItem)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            val out = client.outputStream
            try {
                if (it.isSuccessful && out != null) {
                    it.body?.byteStream()?.copyTo(out)
                } else client.driveCache.remove(fileItem)
            } catch (e: IOException) {
                e.printStackTrace()
                client.driveCache.remove(fileItem)
            } finally {
                out?.close()
                client.outputStream = null
                client.pendingCall = null
            }
        }
        callback.onDownloadFinished(fileItem)
    }
}
