package app.functions

// Kotlin function types under the names their callers use.
typealias ObjectFunction = kotlin.Function1<Any?, Any?>
typealias Lambda1<P, R> = kotlin.Function1<P, R>
typealias Lambda2 = kotlin.Function2<Any?, Any?, Any?>
typealias Lambda3<P1, P2, P3, R> = kotlin.Function3<P1, P2, P3, R>

/** kotlin.Unit under the name its callers use. */
typealias Unit = kotlin.Unit
