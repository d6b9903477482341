/*
 * A mutable pair of optional bounds; both stay null until assigned.
 */
package app.compose

import app.state.Bound

class SizeRange : Measurer {
    @JvmField var start: Bound? = null
    @JvmField var end: Bound? = null
}
