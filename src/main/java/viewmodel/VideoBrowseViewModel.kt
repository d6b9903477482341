package viewmodel

/** The video album screen's state: the first commit's app/cast/viewmodel/VideoBrowseViewModel. */
typealias VideoBrowseViewModel = app.cast.viewmodel.VideoBrowseViewModel
