// Stand-in: the Dropbox SDK's DbxUserFilesRequests under the shrunk name the merged com/adjust/sdk/OooOOoo_2 (Dropbox folder listing) uses.
package dbxfiles

typealias FilesRequests = com.dropbox.core.v2.files.DbxUserFilesRequests
