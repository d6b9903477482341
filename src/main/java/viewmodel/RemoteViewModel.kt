package viewmodel

/** The remote's view model under the name the remote screen imports. */
typealias RemoteViewModel = app.activity.RemoteViewModel
