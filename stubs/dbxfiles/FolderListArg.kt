// Stand-in: the Dropbox SDK's ListFolderArg (package-private there) under the shrunk name the merged
// com/adjust/sdk/OooOOoo_2 (Dropbox folder listing) uses: the settings of one folder listing.
package dbxfiles

import com.dropbox.core.v2.fileproperties.TemplateFilterBase
import com.dropbox.core.v2.files.SharedLink

class FolderListArg(
    val path: String,
    val recursive: Boolean,
    val includeMediaInfo: Boolean,
    val includeDeleted: Boolean,
    val includeHasExplicitSharedMembers: Boolean,
    val includeMountedFolders: Boolean,
    val limit: Long?,
    val sharedLink: SharedLink?,
    val includePropertyGroups: TemplateFilterBase?,
    val includeNonDownloadableFiles: Boolean
)
