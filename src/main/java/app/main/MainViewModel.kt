package app.main

/** The home screen's view model under the name the merged dispatchers use. */
typealias MainViewModel = app.activity.HomeViewModel
