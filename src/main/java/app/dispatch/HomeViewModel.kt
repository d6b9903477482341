package app.dispatch

/** The home screen's view model under the name its Pro and callback code use. */
typealias HomeViewModel = app.activity.HomeViewModel
