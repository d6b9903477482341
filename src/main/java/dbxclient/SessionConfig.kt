package dbxclient

import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.DbxUserFilesRequests

val DbxClientV2.files: DbxUserFilesRequests get() = files()
