/*
 * Holds a mutable position. Integer.MIN_VALUE marks it invalid, and any other value is valid.
 */
package app.compose.state

class Location(var position: Int) {

    val isValid: Boolean
        get() = position != Integer.MIN_VALUE

    override fun toString(): String {
        return super.toString() + "{ location = " +
            position +
            " }"
    }
}
