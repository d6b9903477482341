/*
 * Draws a Surface whose content is a Column in the colors' iconColor. The Column's modifier is
 * padded with ChipDimens.gap, fills the full height and has the width ChipDimens.thickness.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.layout.lambdas.LayoutBuilder;
import app.layout.lambdas.Modifier3;
import app.layout.lambdas.SurfaceKt;
import app.ui.ColumnKt;
import kotlin.Unit;
import scrollspec.ConfigurationData;
import androidx.compose.ui.Modifier;
public final class PaddedContent implements Function3 {
    @Override
    public final Object invoke(Object colorsArg, Object composerArg, Object changedArg) {
        ContextMenuColors colors = (ContextMenuColors) colorsArg;
        Composer $composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Bits 1-2 form the colors slot. If the caller left them zero, the composer is asked and
        // writes 4 when colors changed or 2 when it did not.
        if ((intValue & 6) == 0) {
            intValue |= $composer.changed(colors) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4. The body is skipped only when they read exactly 18. For
        // example, unchanged colors (2) plus bit 4 set and bit 0 clear gives 18.
        if ($composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            SurfaceKt.Surface(ColumnKt.Column(Modifier3.width(Modifier3.fillMaxHeight(LayoutBuilder.padding(Modifier.Companion,
                    0.0f, ChipDimens.gap, 1), 1.0f), ChipDimens.thickness), colors.iconColor, ConfigurationData.INSTANCE), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
