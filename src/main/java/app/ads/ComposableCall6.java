/*
 * Captures the arguments of one TextLayout.drawText call, plain String text plus sizing, font and
 * line settings, and replays it with the Composer supplied at invoke time. Of the three int words,
 * density gets bit 0 set and is normalised, changed is normalised as stored, and flags is
 * forwarded raw as the final argument. density is not passed in any regular argument slot; it only
 * feeds the first flag word.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import app.core.Done;
import androidx.compose.ui.Modifier;
import app.fonts.FontStyleSpec;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.registry.StyleSpec;
import app.shapes.FontFamilySpec;

public final class ComposableCall6 implements Function2 {
    public final String text;
    public final Modifier style;
    public final long fontSize;
    public final long fontWeight;
    public final FontStyleSpec fontStyle;
    public final long lineHeight;
    public final FontFamilySpec letterSpacing;
    public final long baseline;
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int overflow;
    public final StyleSpec color;
    public final int density;
    public final int changed;
    public final int flags;

    public ComposableCall6(
            String text,
            Modifier style,
            long fontSize,
            long fontWeight,
            FontStyleSpec fontStyle,
            long lineHeight,
            FontFamilySpec letterSpacing,
            long baseline,
            int maxLines,
            boolean softWrap,
            int minLines,
            int overflow,
            StyleSpec color,
            int density,
            int changed,
            int flags
    ) {
        this.text = text;
        this.style = style;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.baseline = baseline;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflow = overflow;
        this.color = color;
        this.density = density;
        this.changed = changed;
        this.flags = flags;
    }

    /* ---------------- invoke ---------------- */

    @Override
    public Object invoke (Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();

        // With density stored as 8, the word sent to updateFlags is 9; the low bit is forced on
        // whatever density holds.
        int flags = ComposeKeys.updateFlags (
                this.density | 1
        );

        // No bit is forced here, so the low bit of changed reaches drawText however updateFlags
        // leaves it.
        int changed =
                ComposeKeys.updateFlags (
                        this.changed
                );

        // The two normalised words take the slots after composer, and the untouched flags field
        // takes the last slot; reordering them changes which word drawText reads in which
        // position.
        TextLayout.drawText(
                text,
                style,
                fontSize,
                fontWeight,
                fontStyle,
                lineHeight,
                letterSpacing,
                baseline,
                maxLines,
                softWrap,
                minLines,
                overflow,
                color,
                composer,
                flags,
                changed,
                this.flags
        );

        return Done.INSTANCE;
    }
}
