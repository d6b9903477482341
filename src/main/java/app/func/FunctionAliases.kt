package app.func

// Kotlin function types under the names their callers use.
typealias Func1 = kotlin.Function1<Any?, Any?>
typealias Func2 = kotlin.Function2<Any?, Any?, Any?>
typealias Func3 = kotlin.Function3<Any?, Any?, Any?, Any?>
typealias IndexFunction<P, R> = kotlin.Function1<P, R>
typealias OooOO0O_2<P, R> = kotlin.Function1<P, R>
typealias OooOOOo_2<P1, P2, P3, R> = kotlin.Function3<P1, P2, P3, R>
