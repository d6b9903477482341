/*
 * Declares the isReady and hasPending boolean queries on a delegatable node.
 */
package app.keys

import app.hex.DelegatableNode

interface StateQuery : DelegatableNode {
    fun isReady(): Boolean

    fun hasPending(): Boolean
}
