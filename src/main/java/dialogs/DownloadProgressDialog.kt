package dialogs

/** The download dialog under the name the Google Drive screen uses. */
typealias DownloadProgressDialog = com.dalvevan.chromecast.ui.view.DownloadDialog
