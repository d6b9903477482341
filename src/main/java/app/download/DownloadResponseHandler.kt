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
 * or failed (a failed download leaves a partial file that the next download of it replaces).
 */
class DownloadResponseHandler(
    private val client: PickerSessionClient,
    private val callback: DownloadCallback,
    private val fileItem: FileItem,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        callback.onDownloadFinished(fileItem)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            val out = client.outputStream
            try {
                if (it.isSuccessful && out != null) {
                    it.body?.byteStream()?.copyTo(out)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                out?.close()
                client.outputStream = null
                client.pendingCall = null
            }
        }
        callback.onDownloadFinished(fileItem)
    }
}
