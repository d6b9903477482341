package app.download

import java.io.IOException

import app.drive.FileItem
import app.photos.picker.DownloadCallback
import app.photos.picker.PickerSessionClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Writes a picked item's download into the client's output file; the callback hears its progress
 * and the end, done or failed (a failed download's partial file is removed, so only a completed one
 * is cast).
 */
class DownloadResponseHandler(
    private val client: PickerSessionClient,
    private val callback: DownloadCallback,
    private val fileItem: FileItem,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        client.outputStream?.close()
        client.outputStream = null
        client.pendingCall = null
        client.driveCache.remove(fileItem)
        callback.onDownloadFinished(fileItem)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            val out = client.outputStream
            try {
                if (it.isSuccessful && out != null) {
                    // Each read posts the fraction of the reported length (as
                    // PickerTaskAdapter.onResponse does): two reads of 2048 bytes out of 8192 post 0.5.
                    it.body?.let { body ->
                        val input = body.byteStream()
                        val buffer = ByteArray(2048)
                        var downloaded = 0L
                        var read = input.read(buffer)
                        while (read != -1) {
                            out.write(buffer, 0, read)
                            downloaded += read
                            if (body.contentLength() > 0) callback.onProgress(downloaded.toDouble() / body.contentLength())
                            read = input.read(buffer)
                        }
                    }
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
