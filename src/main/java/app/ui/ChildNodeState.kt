/*
 * Holds the node that a PairedUpdate resolved, so that update can later detach it.
 */
package app.ui

import app.hex.HexNode
import app.hex.HexNodeBase

class ChildNodeState : HexNodeBase() {
    @JvmField
    var node: HexNode? = null
}
