package app.functions

/** kotlin.Unit under the name its callers use. */
typealias Unit = kotlin.Unit
