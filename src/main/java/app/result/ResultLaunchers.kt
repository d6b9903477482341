package app.result

/** The result callback of Callback2.kt under the name its callers use. */
typealias Callback2<O> = Callback<O>
