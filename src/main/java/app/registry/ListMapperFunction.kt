/*
 * Holds three two-argument bodies chosen by kind. Kind 0 saves each DrawableResources.Item with
 * itemSaver into a new list of the same size and order. Kind 1 pairs the saved id of a PayloadItem
 * with its raw value. Any other kind tests its two arguments for equality.
 */
package app.registry

import kotlin.Function2
import app.savedstate.ValuePredicate
import app.registry.PayloadItem

class ListMapperFunction(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val id = p1 as ValuePredicate
                val it = (p2 as List<DrawableResources.Item>)
                val res = ArrayList<Any?>(it.size)
                it.forEachIndexed { index, play ->
                    res += ComposeDefaults.save(play, ComposeDefaults.itemSaver, id)
                }
                res
            }
            1 -> {
                val id = p1 as ValuePredicate
                val prop = p2 as PayloadItem
                androidx.room.OooOO0o_2.OooO0OO(
                    ComposeDefaults.save(PayloadItem.Id(prop.id), PayloadSavers.idSaver, id),
                    prop.value
                )
            }
            else -> p1 == p2
        }
    }
}
