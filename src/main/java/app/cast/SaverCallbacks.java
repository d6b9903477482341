/*
 * Groups four two-argument callbacks chosen by kind. They save a list state's scroll index and
 * offset, save a text alignment as its raw value, save every attribute of a paragraph spec into a
 * nine-slot array, and draw a loading icon when the composer's check passes. Cases 0 to 2 take a
 * save scope as the first argument and the value to save as the second. Cases 0 and 2 hand their
 * arrays to a helper in androidx.room.OooOO0o_2 to build the return value. Every kind above 2 runs
 * the icon branch.
 */
package app.cast;

import common.StateSaver;
import core.VoidResult;
import kotlin.jvm.functions.Function2;
import resources.PainterLoader;
import savers.ExtraSavers;
import savers.ParagraphSpec;
import savers.PlatformStyle;
import savers.TextSavers;
import saving.SaveScope;
import state.IntHolder;
import text.Direction;
import text.Hyphenation;
import text.Indent;
import text.LineSpacingStyle;
import text.LineWrap;
import text.TextAlignment;
import units.TextSize;
import app.ui.IconComposable;

import com.dalvevan.chromecast.R;

// Holds several lambda bodies; `kind` selects the one to run.
public final class SaverCallbacks implements Function2 {
    /**
     * 0 to 2 select the save callbacks; any other value selects the icon branch.
     */
    public final int kind;

    public SaverCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        switch (kind) {
            case 0: {
                final SaveScope transform =
                        (SaveScope) a1;
                // Two slots, filled as the scroll index first and the offset within that item
                // second.
                final Integer[] indexes = new Integer[2];
                final ButtonKt state = (ButtonKt) a2;
                // The state holders are cast to IntHolder, so a holder of any other type throws
                // ClassCastException here.
                indexes[0] = ((IntHolder) state.scrollPosition.indexState).getIntValue();
                indexes[1] = ((IntHolder) state.scrollPosition.offsetState).getIntValue();
                return androidx.room.OooOO0o_2.OooOO0(indexes);
            }
            case 1: {
                final SaveScope drawerState =
                        (SaveScope) a1;
                // The alignment is saved as its raw value field alone, without going through a
                // saver.
                return ((TextAlignment) a2).value;
            }
            case 2: {
                // One slot per paragraph attribute, in a fixed order: alignment, direction, line
                // height, indent, platform style, line-height style, line break, hyphens, text
                // motion.
                final Object[] saved = new Object[9];
                final SaveScope transform =
                        (SaveScope) a1;
                final ParagraphSpec language = (ParagraphSpec)
                        a2;
                // Attributes the spec holds as raw values are first wrapped in their value types
                // and then passed to the matching saver with the same scope.
                saved[0] = TextSavers.save(new TextAlignment(
                                language.textAlign),
                        TextSavers.ALIGN_SAVER, transform);
                saved[1] = TextSavers.save(
                        new Direction(language.textDirection),
                        TextSavers.DIRECTION_SAVER, transform);
                saved[2] = TextSavers.save(
                        new TextSize(
                                language.lineHeight),
                        TextSavers.SIZE_SAVER, transform);
                final Indent noIndent = Indent.NONE;
                final StateSaver indentSaver = TextSavers.INDENT_SAVER;
                // Indent, platform style, line-height style and motion are already objects, so
                // they go to their savers unwrapped.
                saved[3] = TextSavers.save(
                        language.textIndent,
                        indentSaver, transform);
                final PlatformStyle defaultStyle = PlatformStyle.DEFAULT;
                final StateSaver platformSaver = ExtraSavers.PLATFORM_STYLE_SAVER;
                saved[4] = TextSavers.save(
                        language.platformStyle,
                        platformSaver, transform);
                final LineSpacingStyle defaultSpacing = LineSpacingStyle.DEFAULT;
                final StateSaver spacingSaver = TextSavers.LINE_SPACING_SAVER;
                saved[5] = TextSavers.save(
                        language.lineHeightStyle, spacingSaver,
                        transform);
                saved[6] = TextSavers.save(
                        new LineWrap(
                                language.lineBreak),
                        ExtraSavers.LINE_WRAP_SAVER, transform);
                saved[7] = TextSavers.save(
                        new Hyphenation(
                                language.hyphens),
                        TextSavers.HYPHENATION_SAVER, transform);
                final StateSaver motionSaver = ExtraSavers.MOTION_SAVER;
                saved[8] = TextSavers.save(language.textMotion,
                        motionSaver, transform);
                return androidx.room.OooOO0o_2.OooO0OO(saved);
            }
            default: {
                androidx.compose.runtime.OooO00o_2 c = (androidx.compose.runtime.OooO00o_2) a1;
                int flags = ((Integer) a2).intValue();
                // The composer receives bit 0 of flags and whether the low two bits differ from 2,
                // so flags 2 gives (0, false) and flags 1 gives (1, true); when the check returns
                // false, c.Oooo000() runs instead of the render.
                if (c.OooOOOo(flags & 1, (flags & 3) != 2)) {
                    // Loads the ic_loading drawable through the same composer and renders it with
                    // null for the four optional parameters, 0.0f, and the fixed values 56 and
                    // 124.
                    IconComposable.render(PainterLoader.load(
                                    R.drawable.ic_loading, 0, c),
                            null, null, null, null, 0.0f, c, 56, 124);
                } else {
                    c.Oooo000();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
