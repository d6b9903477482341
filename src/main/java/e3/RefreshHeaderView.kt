package e3

/** The Connect screen's pull-down header. */
typealias RefreshHeaderView = app.ui.handlers.PulldownRefreshHeader
