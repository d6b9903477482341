/* Stand-in for an internal of a library the app had shrunk into its code (Kotlin collection text); it lets the program compile. */
package formatters;

public class ParagraphFormatter {
    public final int id;

    public ParagraphFormatter(int id) {
        this.id = id;
    }
}
