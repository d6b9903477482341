package g3

/** The folder list's view model under the name the folder fragment imports. */
typealias FolderViewModel = drive.DriveFolderViewModel
