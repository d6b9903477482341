/* Stand-in for an internal of a library the app had shrunk into its code, named by a case of the merged dispatcher app/ui/LambdaDispatcher (kind 5) that no job uses; it does nothing. */
package app.source;

public class LazyProvider {
    public static Object provide(LazyProvider provider) { return null; }
}
