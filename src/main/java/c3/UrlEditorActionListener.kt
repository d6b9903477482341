package c3

/** Search or Done on the keyboard loads what was typed; empty input loads nothing. */
typealias UrlEditorActionListener = app.chromecast.handlers.WebBrowseEditorActionListener
