/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package textnode;

public class TextNode {
    public LayoutCache layoutCache() { return new LayoutCache(); }
    public app.registry.TextStyle style;

    public static class LayoutCache { public text.TextLayoutResult layoutResult; }
}
