// Stand-in: the Dropbox SDK's FileMetadata under the shrunk name the merged com/adjust/sdk/OooOOoo_2 (Dropbox folder listing) uses.
package dbxfiles

typealias FileEntryMetadata = com.dropbox.core.v2.files.FileMetadata
