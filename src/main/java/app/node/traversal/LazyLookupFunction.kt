package app.node.traversal

import android.content.Context
import app.hex.HexNodeContext
import rects.BoundsFactory
import support.SizeRefs
import units.Bounds

/**
 * Type 0: the bounds given by [any], else bounds built from the size of the attached [block] context.
 * Otherwise: the private shared preferences named [block] of the context [any].
 */
class LazyLookupFunction(@JvmField val type: Int, @JvmField val any: Any?, @JvmField val block: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (type) {
        // Bounds from any take priority. Without them, an unattached context yields null. In the
        // else branch, mode 0 means private preferences.
        0 -> (any as (() -> Bounds?)?)?.invoke() ?: (block as HexNodeContext).takeIf { it.state().attached }?.let { BoundsFactory.create(0L, SizeRefs.ofRef(it.value)) }
        else -> (any as Context).getSharedPreferences(block as String?, 0)
    }
}
