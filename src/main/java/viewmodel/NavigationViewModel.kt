package viewmodel

/** The view model that holds the home screen's navigation actions. */
typealias NavigationViewModel = app.activity.ProViewModelHolder
