/*
 * Describes one interval of lazy-list content: the given function supplies each item's type, and
 * getKey always returns null, so items carry no interval key.
 */
package app.compose

import androidx.compose.foundation.lazy.layout.OooO00o_2
import app.func.IndexFunction
import app.lambda.ComposableContent
import app.list.ListContent

class IntervalItem(
    @JvmField val type: ListContent.ItemTypeFunction,
    @JvmField val content: ComposableContent
) : OooO00o_2.OooO00o_3 {

    override fun getType(): IndexFunction<Int, Any> {
        return this.type
    }

    override fun getKey(): IndexFunction<Int, Any>? {
        return null
    }

}
