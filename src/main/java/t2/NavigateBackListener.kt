package t2

/** A screen's back arrow (closes the screen) under the name the audio screen uses. */
typealias NavigateBackListener = base.TroubleShootBackListener
