package com.dalvevan.chromecast.ui

import app.drive.FileItem

/** Hears the items the Google Photos picker client has listed so far. */
interface PickerCallback {
    fun onMediaItems(mediaItems: List<FileItem>)
}
