/* Stand-in: Kotlin function types under the names the merged dispatchers use; they let the program compile. */
package functions

typealias Callback = kotlin.Function0<Any?>
typealias BinaryCallback = kotlin.Function2<Any?, Any?, Any?>
