package dbxfiles

/** The Dropbox SDK's folder entries under the names the Dropbox controller uses. */
typealias MediaControlHolder = com.dropbox.core.v2.files.Metadata

typealias FileEntry = com.dropbox.core.v2.files.FileMetadata

typealias FolderEntry = com.dropbox.core.v2.files.FolderMetadata

typealias FolderListing = com.dropbox.core.v2.files.ListFolderResult

typealias ListFolderArgs = FolderListArg
