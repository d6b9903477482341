/* Stand-in for a renamed Compose internal (a list block's node) that DisposableAction's case 0 marks disposed when its
   effect leaves; only a dispatcher case no job of the app uses builds it. Does nothing of its own. */
package app.picker;

public class ListBlockContent {
    public boolean disposed;
}
