package com.dalvevan.chromecast.ui

import app.drive.FileItem
import remote.common.ui.BaseRcvAdapter

/** The folder list's click listener under the name the folder pages call. */
fun BaseRcvAdapter.addOnViewClickListener(listener: BaseRcvAdapter.OnItemClickListener) = setOnItemClickListener(listener)

/** The entry's thumbnail: a Drive thumbnail link, or a Dropbox path that DropboxStreamLoader loads. */
val FileItem.thumbUrl: String get() = thumbnailUrl
