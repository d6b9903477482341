package viewmodel

/** The Dropbox screen's view model under the name the screen uses. */
typealias DropboxViewModel = app.cast.viewmodel.DropboxCastViewModel
