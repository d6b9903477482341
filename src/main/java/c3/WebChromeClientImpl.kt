package c3

/** The page's progress: the bar under the address and the back and forward buttons. */
typealias WebChromeClientImpl = app.chromecast.handlers.WebBrowseChromeClient
