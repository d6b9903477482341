package dbxclient

import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.DbxUserFilesRequests

/** The Dropbox SDK's client under the names the Dropbox screen and controller use. */
typealias SessionConfig = DbxClientV2

typealias DropboxClient = DbxClientV2

val DbxClientV2.files: DbxUserFilesRequests get() = files()
