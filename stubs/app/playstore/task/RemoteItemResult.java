/* Stand-in for an internal of a library the app had shrunk into its code (media3 session), named by a branch of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.playstore.task;

public class RemoteItemResult {
    public RemoteItemResult(Object item, boolean available, boolean next, Object controller) {}
}
