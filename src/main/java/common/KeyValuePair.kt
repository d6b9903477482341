package common

/** kotlin.Pair under the name its Kotlin callers use. */
typealias KeyValuePair<A, B> = Pair<A, B>
