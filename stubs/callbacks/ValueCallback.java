/* Stand-in for an internal of a library the app had shrunk into its code (a callback that takes one value), named by app/core/BuilderTransformFunction, which no job uses; it does nothing. */
package callbacks;

public interface ValueCallback {
}
