/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package app.onedt;

public class OneDtResult {
    public final String id;
    public final long refreshTime;

    public OneDtResult(String id, long refreshTime) {
        this.id = id;
        this.refreshTime = refreshTime;
    }
}
