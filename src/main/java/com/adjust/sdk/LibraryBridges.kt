package com.adjust.sdk

import androidx.media3.session.legacy.MediaSessionCompat
import com.dropbox.core.v2.files.DbxUserFilesRequests
import dbxfiles.FolderListArg
import com.dropbox.core.v2.files.ListFolderResult

// Renamed members of libraries as the merged runnables (OooOOoo_2) call them, handed on to the public API.

// setActive already tells the session's own active listeners, so none is left to call here.
val MediaSessionCompat.OooO0OO_4: List<ActiveChangeListener> get() = emptyList()

fun interface ActiveChangeListener {
    fun onActiveChanged()
}

// The Dropbox SDK keeps its ListFolderArg and listFolder(ListFolderArg) package-private; its builder takes the same settings.
fun DbxUserFilesRequests.listFolder(arg: FolderListArg): ListFolderResult =
    listFolderBuilder(arg.path)
        .withRecursive(arg.recursive)
        .withIncludeMediaInfo(arg.includeMediaInfo)
        .withIncludeDeleted(arg.includeDeleted)
        .withIncludeHasExplicitSharedMembers(arg.includeHasExplicitSharedMembers)
        .withIncludeMountedFolders(arg.includeMountedFolders)
        .withLimit(arg.limit)
        .withSharedLink(arg.sharedLink)
        .withIncludePropertyGroups(arg.includePropertyGroups)
        .withIncludeNonDownloadableFiles(arg.includeNonDownloadableFiles)
        .start()
