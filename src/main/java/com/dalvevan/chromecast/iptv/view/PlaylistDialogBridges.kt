package com.dalvevan.chromecast.iptv.view

/** The hint shown when the storage permission for a local playlist is denied. */
val AddNewPlaylistDialog.permissionHintDialog: Lazy<PermissionHintDialog>
    get() = lazy { PermissionHintDialog() }
