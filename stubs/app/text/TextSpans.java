/* Stand-in for the subtitle view's cue text and size state (media3 UI internals), named by app/ui4/SpanUtils, which no job calls; it holds the fields only. */
package app.text;

public final class TextSpans {
    public static final class TextRunState {
        public CharSequence text;
        public float textSize;
        public int textSizeType;
    }
}
