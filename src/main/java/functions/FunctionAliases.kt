package functions

// Kotlin function types under the names their callers use.
typealias Function1Contract<P, R> = kotlin.Function1<P, R>
typealias Function2Contract<P1, P2, R> = kotlin.Function2<P1, P2, R>
typealias BinaryFunction = kotlin.Function2<Any?, Any?, Any?>
typealias Lambda3 = kotlin.Function3<Any?, Any?, Any?, Any?>
