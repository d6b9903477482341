/*
 * Gives three zoom click listener classes of app.ui.handlers the names used here.
 */
package listener

typealias NavigateBackListener = app.ui.handlers.VideoPlayerZoomClickListener

typealias PullUpAudioClickListener = app.ui.handlers.MusicPlayerZoomClickListener

typealias PullUpImageClickListener = app.ui.handlers.PhotoPlayerZoomClickListener
