// kotlin.Lazy under the name app/core2/SharedState types its lazy values with.
package app.lazy

typealias LazyValue = Lazy<Any?>
