/* Stand-in for a renamed library internal that the small app/core interfaces and holders name (nothing running uses them); it keeps the int it is built with */
package app.core;

public class AppContextHolder {
    public final int value;

    public AppContextHolder(int value) {
        this.value = value;
    }

    /** EmojiCompat when configured; none is, so callers fall back to code points. */
    public static EmojiText emojiCompat() { return null; }

    public static class EmojiText {
        public int OooO0O0(CharSequence text, int offset) { return -1; }
    }
}
