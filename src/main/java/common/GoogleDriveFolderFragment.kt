package common

/** The Google Drive folder page under the name the Drive screen imports. */
typealias GoogleDriveFolderFragment = com.dalvevan.chromecast.ui.GoogleDriveFolderFragment
