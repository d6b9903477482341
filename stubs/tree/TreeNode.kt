/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package tree

/** A layout node (Compose's LayoutNode): its modifier-node chain, each node's parent, outer node and host. */
class TreeNode {
    val nodes = Chain()

    class Chain {
        val head = Link()
    }

    class Link {
        val outer: Link? = null
        val host = Host()

        fun parent(): Link? = null
    }

    class Host {
        val root = Root()
    }

    class Root {
        fun node(): TreeNode? = null
    }
}
