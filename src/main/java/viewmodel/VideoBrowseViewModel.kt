package viewmodel

/** The video album screen's state: app/cast/viewmodel/VideoBrowseViewModel. */
typealias VideoBrowseViewModel = app.cast.viewmodel.VideoBrowseViewModel
