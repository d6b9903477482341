package app.photos.picker

import app.drive.FileItem

/** Told when a picked item's download ends, whether it completed or not. */
interface DownloadCallback {
    fun onDownloadFinished(fileItem: FileItem)

    /** The part downloaded so far, from 0 to 1. */
    fun onProgress(progress: Double) {}
}
