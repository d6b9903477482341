/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.embedding;

public class EmbeddingBackend {
    public static class Api31 {
        public Api31(Object... args) { }

        public static Object resolve(Object context) { return null; }
    }
    public Object component;
    public Object context;
}
