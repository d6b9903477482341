/* Stand-in for Compose's node lifecycle callback (renamed internal the app had shrunk into its code): a node that is told when it is released. */
package app.compose.state;

public interface NodeLifecycleCallback {
    void release();
}
