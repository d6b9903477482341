/*
 * A Key whose equality depends only on its int value, with hashCode equal to 31 times that value.
 */
package app.compose.state

import app.keys.Key

class IntKey(val key: Int) : Key() {
    override fun equals(other: Any?): Boolean {
        if (other !is IntKey) return false
        return other.key == key
    }

    override fun hashCode(): Int {
        return 31 * key
    }

}
