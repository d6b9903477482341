package app.photos.picker

import app.drive.FileItem

/** Told when a picked item's download ends, whether it completed or not. */
interface DownloadCallback {
    fun onDownloadFinished(fileItem: FileItem)
}
