package viewmodel

/** The Google Drive screen's view model under the name the screen uses. */
typealias DriveViewModel = app.cast.viewmodel.CastViewModel
