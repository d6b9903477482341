/*
 * Picks the text offset for a selection handle on a target line. invoke reads the target line from
 * valueSource, takes the word boundary around index from the state's layout, and moves each end of
 * that boundary onto the target line if it lies elsewhere. It then returns the state's anchor for
 * one end, chosen by which end equals fallback, which handle this is and whether the handles have
 * crossed.
 */
package app.cast.util;

import app.core.ComposeSpec;
import app.flags.LineTable;
import app.registry.RequestEvent;
import app.flags.TextRanges;

import kotlin.jvm.functions.Function0;

public final class SliderValueProvider implements Function0 {

    public final SliderState state;
    public final int index;
    public final int fallback;
    public final LayoutDirection direction;
    public final Object valueSource;

    public SliderValueProvider(SliderState state, int index, int fallback, LayoutDirection direction, ComposeSpec valueSource) {
        this.state = state;
        this.index = index;
        this.fallback = fallback;
        this.direction = direction;
        this.valueSource = valueSource;
    }

    @Override
    public Object invoke() {
        // Target line number; values at or past the line count are clamped to the last line below.
        final int intValue = ((Number) ((ComposeSpec) valueSource).getValue()).intValue();
        final LayoutDirection direction = this.direction;
        final boolean crossed = direction.getCrossStatus() == JsExecutor.CROSSED;
        final SliderState state = this.state;
        final RequestEvent layout = state.layoutResult;
        final int index = this.index;

        long boundary = layout.getWordBoundary(index);
        final int defaultOffset = TextRanges.DEFAULT_OFFSET;
        // The boundary packs the start in the high 32 bits and the end in the low 32, so
        // 0x0000000500000009 gives start 5 and end 9.
        int start = (int) (boundary >> 32);
        final RequestEvent layoutResult = state.layoutResult;
        final LineTable lines = layoutResult.lines;
        final int startLine = lines.getLineForOffset(start);
        final int size = lines.lineCount;
        // Move both ends of the word boundary onto the wanted line.
        if (startLine != intValue) {
            if (intValue >= size) {
                start = layoutResult.getLineStart(size - 1);
            } else {
                start = layoutResult.getLineStart(intValue);
            }
        }
        int end = (int) (boundary & 0xffffffffL);
        if (lines.getLineForOffset(end) != intValue) {
            if (intValue >= size) {
                end = lines.getLineEnd(size - 1, false);
            } else {
                end = lines.getLineEnd(intValue, false);
            }
        }
        final int fallback = this.fallback;
        // If one end equals fallback, the other end is used outright, before handle direction is
        // considered.
        if (start == fallback) {
            return state.anchorAt(end);
        }
        if (end == fallback) {
            return state.anchorAt(start);
        }
        // The XOR flips the rule when the handles have crossed: here end replaces start only when
        // index lies past end, so start 5, end 9, index 9 keeps 5, while the else branch takes end
        // once index reaches start.
        if (direction.isStartHandle ^ crossed) {
            if (index > end) {
                start = end;
            }
        } else if (index >= start) {
            start = end;
        }
        return state.anchorAt(start);
    }
}
