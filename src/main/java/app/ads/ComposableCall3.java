/*
 * Stores the full argument list of one TextLayout.drawRichText call and replays it when invoked
 * with a Composer. Three int words travel with the values. On each invoke, two of them are
 * normalised by ComposeKeys.updateFlags, the first with bit 0 forced on, while mask is forwarded
 * as stored. The flags2 field is also forwarded as stored, in the regular argument slot after
 * softWrap; the local of the same name carries a normalised word instead.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import app.core.Done;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.maps.ContentMap;
import app.picker.ComposeKeys;
import app.registry.PayloadItem;
import app.registry.StyleSpec;
import app.shapes.FontFamilySpec;

public final class ComposableCall3 implements Function2 {
    public final PayloadItem state;
    public final Modifier layout;
    public final long minWidth;
    public final long maxWidth;
    public final long offset;
    public final FontFamilySpec fontFamily;
    public final long letterSpacing;
    public final int maxLines;
    public final boolean softWrap;
    public final int flags2;
    public final int minLines;
    public final ContentMap style;
    public final Function1 color;
    public final StyleSpec density;
    public final int changed;
    public final int flags;
    public final int mask;

    public ComposableCall3(
            PayloadItem state,
            Modifier layout,
            long minWidth,
            long maxWidth,
            long offset,
            FontFamilySpec fontFamily,
            long letterSpacing,
            int maxLines,
            boolean softWrap,
            int flags2,
            int minLines,
            ContentMap style,
            Function1 color,
            StyleSpec density,
            int flags,
            int changed,
            int mask
    ) {
        this.state = state;
        this.layout = layout;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.offset = offset;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.flags2 = flags2;
        this.minLines = minLines;
        this.style = style;
        this.color = color;
        this.density = density;
        // The constructor's flags parameter is stored in the field changed, and its changed
        // parameter in the field flags, so invoke's reads of these fields follow that mapping.
        this.changed = flags;
        this.flags = changed;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // The second argument is unboxed only as a Number; its value never reaches drawRichText.
        Composer composer = (Composer) a;
        ((Number) b).intValue();

        // Bit 0 is set before normalising, so a stored value of 4 reaches updateFlags as 5; the
        // result fills drawRichText's first flag slot after the composer.
        int flags2 = ComposeKeys.updateFlags(changed | 1);
        int changed  = ComposeKeys.updateFlags(flags);
        int mask     = this.mask;

        TextLayout.drawRichText(
                state,
                layout,
                minWidth,
                maxWidth,
                offset,
                fontFamily,
                letterSpacing,
                maxLines,
                softWrap,
                this.flags2,
                minLines,
                style,
                color,
                density,
                composer,
                flags2,
                changed,
                mask
        );

        return Done.INSTANCE;
    }
}
