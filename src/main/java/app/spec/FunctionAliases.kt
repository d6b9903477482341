package app.spec

/** kotlin.Function under the name its callers use. */
typealias ComposeSpec<R> = kotlin.Function<R>
