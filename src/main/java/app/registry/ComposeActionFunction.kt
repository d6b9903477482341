/*
 * Bundles six unrelated two-argument bodies into one Function2 class and picks one by the kind
 * fixed at construction. Kinds 0 and 1 turn a value into something saveable: a url paired with its
 * saved style, or the value held by a StorageInfo. Kinds 2 to 4 are composable bodies that draw an
 * icon when OooOOOo on their OooO00o_2 returns true, and call Oooo000 otherwise. Kind 5 and every
 * other kind compare two items and return a signed int, so they can serve as comparators.
 */
package app.registry

import androidx.compose.runtime.OooO00o_2
import kotlin.Function2
import app.icons.CloseButton
import app.layout.lambdas.Fill
import app.modifier.LayoutModifier
import app.webview.PageInfo
import app.res.Drawables
import app.savedstate.ValuePredicate
import app.storage.StorageInfo
import app.ui.IconComposable
import remote.common.media.local.audio.AlbumItem
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.Oooo000

/**
 * Each branch casts p1 and p2 to the types it expects, so arguments of other types throw
 * ClassCastException.
 */
class ComposeActionFunction(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // saves the url together with its saved style
                val keys = p1 as ValuePredicate
                val p = p2 as LinkAnnotation.Url
                androidx.room.OooOO0o_2.OooO0OO(
                    p.url,
                    ComposeDefaults.save(p.style, ComposeDefaults.styleSaver, keys)
                )
            }
            1 -> {
                val id = p1 as ValuePredicate
                val prop = p2 as StorageInfo
                prop.value
            }
            2 -> {
                val old1 = p1 as OooO00o_2
                val default = p2 as Int
                // OooOOOo gets the low bit of default and whether its two low bits differ from 2.
                // For example, default = 2 passes 0 and false, and default = 3 passes 1 and true.
                if (old1.OooOOOo(default and 1, default and 3 != 2)) {
                    CloseButton.render(
                        Drawables.drawable(2131231405, 0, old1),
                        "Close",
                        null,
                        0L,
                        old1,
                        56,
                        12
                    )
                } else {
                    old1.Oooo000()
                }
                Unit
            }
            3 -> {
                val old1 = p1 as OooO00o_2
                val default = p2 as Int
                if (old1.OooOOOo(default and 1, default and 3 != 2)) {
                    IconComposable.draw(
                        Drawables.drawable(2131231408, 0, old1),
                        null,
                        null,
                        null,
                        null,
                        0f,
                        old1,
                        56,
                        124
                    )
                } else {
                    old1.Oooo000()
                }
                Unit
            }
            4 -> {
                val old1 = p1 as OooO00o_2
                val default = p2 as Int
                if (old1.OooOOOo(default and 1, default and 3 != 2)) {
                    IconComposable.draw(
                        Drawables.drawable(2131231517, 0, old1),
                        null,
                        Fill.fill(LayoutModifier.Companion.INSTANCE, 32),
                        null,
                        null,
                        0f,
                        old1,
                        440,
                        120
                    )
                } else {
                    old1.Oooo000()
                }
                Unit
            }
            5 -> {
                val a = p1 as AlbumItem
                val b = p2 as AlbumItem
                // A non-null albumComparator decides the order. Otherwise the two titles are
                // compared with compareTo.
                val comparator = AlbumItem.albumComparator
                if (comparator != null) comparator.compare(a, b) else a.title.compareTo(b.title)
            }
            else -> {
                var res = 0
                val a = p1 as PageInfo
                val b = p2 as PageInfo
                // Pinned pages sort before unpinned ones: the result is -1 when only a is pinned
                // and 1 when only b is. Two pinned pages sort by descending scrollX*scrollY; for
                // example, areas 4 for a and 10 for b give 10-4 = 6, so b comes first. Two
                // unpinned pages sort by descending position.
                if (a.isPinned && b.isPinned) {
                    res = (b.scrollX * b.scrollY) - (a.scrollX * a.scrollY)
                } else if (b.isPinned) {
                    res = 1
                } else if (a.isPinned) {
                    res = -1
                } else {
                    res = (b.position - a.position)
                }
                res
            }
        } // when
    }
}
