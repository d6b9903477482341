/*
 * Packs three unrelated two-argument functions behind an integer kind. Kind 0 increments a
 * nullable Int. Kind 1 is a composable body that draws the cancel label. Every other kind compares
 * two AudioItems.
 */
package app.ads2

import androidx.compose.runtime.OooO00o_2
import app.ads.TextButtonComposable
import app.core.UnitPacker
import app.core.ValueSupplier
import app.res.ColorResources
import com.dalvevan.chromecast.R
import remote.common.media.local.audio.AudioItem

class SwitchFunction2(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Null counts as 0, so null gives 1 and 4 gives 5.
                return ((second as Int?) ?: 0) + 1
            }
            1 -> {
                val composer = first as OooO00o_2
                val changed = second as Int
                // The text is drawn only when composer.OooOOOo returns true for these bits of
                // changed. Otherwise composer.Oooo000 runs instead.
                if (composer.OooOOOo(changed and 1, (changed and 3) != 2)) {
                    // The label string and its subtext colour are resolved through the composer,
                    // and the text size is packed from 15.
                    TextButtonComposable.Text(
                        ValueSupplier.getStringResource(
                            R.string.common_store_cancel,
                            composer
                        ),
                        null,
                        ColorResources.getColor(
                            R.color.subtext,
                            composer
                        ),
                        UnitPacker.packIntAsLong(15),
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24576,
                        0,
                        262122
                    )
                } else {
                    composer.Oooo000()
                }
                return Unit
            }
            else -> {
                val a = first as AudioItem
                val b = second as AudioItem
                // A set AudioItem.audioComparator takes precedence. Without one, items are ordered
                // by title using String.compareTo, which is case-sensitive.
                val comparator = AudioItem.audioComparator
                return if (comparator != null) comparator.compare(a, b)
                else a.title.compareTo(b.title)
            }
        }
    }
}
