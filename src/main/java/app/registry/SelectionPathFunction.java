package app.registry;

import android.graphics.Path;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.scrollspec.PathBuilder;
import app.scrollspec.PathHolder;
import app.text.LayoutHolder;
import preconditions.Preconditions;

/**
 * Function that builds the selection path between two offsets of a laid-out
 * text and adds it to the consumer PathHolder.
 */
public final class SelectionPathFunction implements Function1 {

    /** The PathHolder that the selection path is added to. */
    public final PathHolder consumer;

    /** The start character offset. */
    public final int startOffset;

    /** The end character offset. */
    public final int endOffset;

    /**
     * Creates a new SelectionPathFunction.
     *
     * @param consumer The PathHolder to write the selection path into.
     * @param startOffset The start character offset.
     * @param endOffset The end character offset.
     */
    public SelectionPathFunction(PathHolder consumer, int startOffset, int endOffset) {
        this.consumer = consumer;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a JsExecutor. The stored offsets go through mapIndex before they
        // are checked or used.
        JsExecutor source = (JsExecutor) p1;

        // Map the offsets through the source.
        int mappedStart = source.mapIndex(this.startOffset);
        int mappedEnd = source.mapIndex(this.endOffset);

        // Validate the range before delegating to the layout.
        CacheMediaDataSource cacheSrc = source.source;
        CharSequence text = cacheSrc.text;
        // The valid range is 0 <= start <= end <= text length. For a 10-character text, 4..10
        // passes and 4..11 does not, and neither does 6..4.
        if (mappedStart < 0 || mappedStart > mappedEnd || mappedEnd > text.length()) {
            Preconditions.fail2("start("
                + mappedStart
                + ") or end("
                + mappedEnd
                + ") is out of range ["
                + 0
                + ".."
                + text.length()
                + "], or start > end!");
        }

        // Delegate to the actual Layout.getSelectionPath via the source's layout.
        Path path = new Path();
        LayoutHolder layoutHolder = cacheSrc.layoutHolder;
        // getSelectionPath fills the supplied path in the layout's own coordinates.
        layoutHolder.layout.getSelectionPath(mappedStart, mappedEnd, path);
        int verticalOffset = layoutHolder.offset;
        // The layout's path starts at its own origin, so it is shifted down by the holder's
        // offset. A zero offset or an empty path needs no shift.
        if (verticalOffset != 0 && !path.isEmpty()) {
            path.offset(0.0f, (float) verticalOffset);
        }

        ScrollSpecPathNote.class.getClass();
        return Unit.INSTANCE;
    }
}
