/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package graphics;

public class Outline {
    public static class Generic extends Outline {
        public GraphicsPath path = new GraphicsPath();

        public Generic(Object... args) { }
    }
    public static class Rectangle extends Outline { public Rectangle(Object... args) { } }
    public static class Rounded extends Outline {
        public geometry.RoundRect roundRect;

        public Rounded(Object... args) { }
    }
}
