package app.drive

/** One piece of news from a cloud folder's loader: what happened, why it failed, what it brings. */
class FileListResult(val status: Status, val errorType: ErrorType?, val payload: Any?) {

    enum class Status {
        ERROR, FILE_LIST, ITEM_SELECTED, PROGRESS_UPDATED, STORAGE_ALERT, DOWNLOAD_FINISH, DOWNLOAD_FAILED
    }

    enum class ErrorType { INTERNET }
}
