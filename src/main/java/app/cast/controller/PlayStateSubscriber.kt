package app.cast.controller

/** The controller a session's commands go to: the URL provider of its device kind. */
typealias PlayStateSubscriber<K, S> = CastMediaUrlProvider<K, S>
