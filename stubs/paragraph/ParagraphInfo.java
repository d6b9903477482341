/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package paragraph;

public class ParagraphInfo {
    public static class Layout {
        public float maxWidth() { return 0f; }
    }

    public static class Measures {
        public Layout layout = new Layout();
    }

    public Measures measures = new Measures();
}
