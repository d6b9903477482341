/* Stand-in: a Kotlin function type under the name ActionRunnable's case 21 uses; it lets the program compile. */
package app.ads.render

typealias Callback2 = () -> Any?
