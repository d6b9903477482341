/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package graphics;

public class GraphicsPath {
    public void reset() { }

    public boolean op(GraphicsPath first, GraphicsPath second, int operation) { return false; }

    public PathBounds bounds() { return new PathBounds(); }
}
