/*
 * Stateless class whose companion exposes one shared instance.
 */
package app.ui

class EmptyChain {
    companion object {
        @JvmField
        val instance: EmptyChain = EmptyChain()
    }
}
