/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package playstore;

public class PlayStoreTask {

    public boolean isReady;
    public Object onSessionSet(Object... args) { return null; }
    public Object schedule(Object... args) { return null; }
    public Object session;
}
