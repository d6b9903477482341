/*
 * Defers a computation chosen by kind until invoke is called. Kind 0 builds a GroupPath from an
 * item source's entries followed by a composer's current group trail. Every other kind hands first
 * to Rn.a as the XmlPullParser.
 */
package app.ops

import androidx.compose.runtime.OooO_2
import androidx.room.OooOO0o_2
import app.compose.state.Anchor
import collections.CollectionUtils
import com.inmobi.media.Rn
import grouppath.GroupPath
import grouppath.PathBuilder
import grouppath.PathEntry
import kotlin.jvm.internal.OooOo0o_2
import org.xmlpull.v1.XmlPullParser

internal class ResultSupplier(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val composer = second as OooO_2
                val anchor = first as Anchor?
                if (anchor != null) {
                    composer.OooO00o(composer.OooO0OO(anchor) - composer.OooOo00)
                }
                val group = composer.OooOo00
                var selected: Int? = null
                val trail = PathBuilder.collect(composer, null, group, null)
                // The key of the last trail entry, if there is one, becomes the selection passed
                // to the item source.
                val last = CollectionUtils.lastOrNull(trail) as PathEntry?
                if (last != null) {
                    selected = last.key
                }
                var activeItems: List<*> = (third as KeyedItemSource).loadItems(selected)
                // Example: items [A, B] with selected key 7 become [A, entry(B.index, null, 7)]
                // before the trail is appended.
                if (selected != null && activeItems.isNotEmpty()) {
                    // Replace the tail entry with one pointing at the selected key.
                    val tail = CollectionUtils.last(activeItems) as PathEntry
                    val prelude = CollectionUtils.dropLast(activeItems, 1)
                    val index = tail.index
                    val replacement = OooOO0o_2.OooO(PathEntry(index, null, selected))
                    activeItems = CollectionUtils.plus(prelude, replacement)
                }
                // Source items come before the trail in the resulting path.
                val items = CollectionUtils.plus(activeItems, trail)
                return GroupPath(items)
            }
            else -> {
                val rn = second as Rn
                val ref = third as OooOo0o_2
                return Rn.a(first as XmlPullParser, rn, ref)
            }
        }
    }
}
