/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.sizing;

public class SizeBounds {
    public static class Progress {
        public Progress(Object... args) { }

        public float fraction() { return 0f; }
    }
    public static Object MAX;
    public static Object MIN;
}
