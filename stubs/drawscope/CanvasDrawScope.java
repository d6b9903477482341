/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package drawscope;

public class CanvasDrawScope extends DrawScope {
    public DrawParams drawParams = new DrawParams();
    public DrawContext drawContext = new DrawContext();

    public CanvasDrawScope(Object... args) { }

    public static class DrawParams {
        public Object density;
        public Object layoutDirection;
        public Object canvas;
        public long size;
    }

    public static class Transform {
        public void translate(float left, float top) { }

        public void scale(float scaleX, float scaleY, long pivot) { }
    }

    public static class DrawContext {
        public Transform transform = new Transform();

        public long currentSize() { return 0L; }

        public androidgraphics.DrawCanvas canvas() { return new androidgraphics.DrawCanvas(); }

        public void resize(long size) { }
    }
}
