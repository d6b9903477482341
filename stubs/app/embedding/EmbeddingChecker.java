/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.embedding;

public class EmbeddingChecker {

    public Payload classLoader = new Payload();

    public static class Payload { public Object payload; }

    public Class<?> resolveClass(Object... args) { return Object.class; }
}
