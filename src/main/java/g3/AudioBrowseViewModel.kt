/*
 * Makes the app.cast.viewmodel audio browse view model importable from g3.
 */
package g3

typealias AudioBrowseViewModel = app.cast.viewmodel.AudioBrowseViewModel
