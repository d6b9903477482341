/*
 * Checks that the optional map has at most two entries, then emits a VerticalGrid with four fixed
 * columns. The grid's content is a GridContentLambda built from the map and onClick, stored in the
 * composer's remembered slot. The work runs inside a restart group, and the end of that group
 * registers an ExtraActionsMenuBuilder that holds the original arguments.
 */
@file:JvmName("ExtraActionsMenu")

package app.ui.compose2

import androidx.compose.runtime.Composer
import app.converters.GridContentLambda
import kotlin.Function1
import app.grid.GridColumns
import app.grid.VerticalGridKt
import app.layout.lambdas.Arrangements
import app.layout.lambdas.ImageSpec
import app.ui.modifier.ModifierChain
import app.ui.restart.ExtraActionsMenuBuilder
import androidx.compose.runtime.OooO0Oo
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.OooOoO

fun ExtraActions(
    modifier: ModifierChain,
    other: Map<*, *>?,
    onClick: Function1<*, *>,
    composer: Composer,
    i: Int,
) {
    val startRestartGroup = composer.startRestartGroup(-1567780944)
    // Caller flags in i are merged with 32 or 16 from OooOoO(other) and 256 or 128 from
    // OooOoO(onClick).
    val i2 =
        i or (if (startRestartGroup.OooOoO(other)) 32 else 16) or (if (startRestartGroup.OooOoO(onClick)) 256 else 128)
    // With i = 2 and both checks false, i2 is 146 and the second argument is false; a flagged map
    // gives 162, masked to 130, so it is true.
    if (startRestartGroup.OooOOOo(i2 and 1, (i2 and 0x93) != 146)) {
        // A null map counts as size 0, so only maps with three or more entries throw.
        if ((other?.size ?: 0) > 2) {
            throw IllegalArgumentException("The size of 'other' map must be less than or equal to 2.")
        }
        val rowScope = GridColumns.Fixed(4)
        val narrowSpacing = Arrangements.spacedBy(10f)
        val wideSpacing = Arrangements.spacedBy(16f)
        val rowScope2 = ImageSpec(4f, 6f, 4f, 12f)
        // The grid content is rebuilt when the map check is true, when onClick's bits masked by
        // 0x380 equal 256, or when nothing has been remembered yet.
        val z = startRestartGroup.OooOoO(other) or ((i2 and 0x380) == 256)
        var rememberedValue = startRestartGroup.rememberedValue()
        if (z || rememberedValue === Composer.Empty) {
            rememberedValue = GridContentLambda(7, other, onClick)
            startRestartGroup.updateRememberedValue(rememberedValue)
        }
        VerticalGridKt.VerticalGrid(
            rowScope,
            modifier,
            null,
            rowScope2,
            wideSpacing,
            narrowSpacing,
            null,
            false,
            null,
            rememberedValue as Function1<*, *>,
            startRestartGroup,
            1769520,
            916
        )
    } else {
        startRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        // This receives the caller's i, not the merged i2.
        endRestartGroup.OooO0Oo = ExtraActionsMenuBuilder(modifier, other, onClick, i, 1)
    }
}
