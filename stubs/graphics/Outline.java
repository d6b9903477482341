/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package graphics;

public class Outline {
    public static class Generic {
        public Object path;

        public Generic(Object... args) { }
    }
    public static class Rectangle { public Rectangle(Object... args) { } }
    public static class Rounded { public Rounded(Object... args) { } }
}
