package dialog

/** The download dialog under the name the Dropbox screen uses. */
typealias DownloadProgressDialog = com.dalvevan.chromecast.ui.view.DownloadDialog
