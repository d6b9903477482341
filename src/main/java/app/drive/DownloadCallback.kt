/*
 * Receives a download's outcome as a FileListResult.
 */
package app.drive

interface DownloadCallback {
    fun onResult(result: FileListResult)
}
