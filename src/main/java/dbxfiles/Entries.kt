package dbxfiles

/** The Dropbox SDK's folder entries under the names the Dropbox controller uses. */
typealias MediaControlHolder = com.dropbox.core.v2.files.Metadata

typealias ListFolderArgs = FolderListArg
