/* Stand-in for an internal of a library the app had shrunk into its code (Compose text layout); it lets the program compile and does nothing of its own. */
package textlayout;

public class ParagraphSpan {
    public int startIndex;
    public int endIndex;
    public int startLineIndex;
    public int endLineIndex;
    public float top;
    public float bottom;
}
