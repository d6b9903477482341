package tuples

/** kotlin.Pair under the name its Kotlin callers use. */
typealias KeyValue<A, B> = Pair<A, B>
