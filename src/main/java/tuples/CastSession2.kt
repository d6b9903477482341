package tuples

/** kotlin.Triple under the name its Kotlin callers use. */
typealias CastSession2<A, B, C> = Triple<A, B, C>
