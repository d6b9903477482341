package c3

/** The browser's side of the page client (the view model's client hands its page events on to it). */
typealias WebViewCallbackImpl = app.chromecast.handlers.WebBrowseClient
