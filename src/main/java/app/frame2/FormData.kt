/*
 * Holds one shared mutable map from string keys to values of any type.
 */
package app.frame2

object FormData {
    val values = HashMap<String, Any>()
}
