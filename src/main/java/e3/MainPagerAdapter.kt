package e3

/** The tab screens' pager of a fixed fragment list under the name the audio screen uses. */
typealias MainPagerAdapter = app.ui.handlers.FragmentListPagerAdapter
