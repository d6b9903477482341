/* Stand-in for an internal of a library the app had shrunk into its code, named by the branch of app/cast/media/MediaActionTask that nothing starts; it lets the program compile and does nothing. */
package app.seek.support;

public class SeekSupport {
    public static final int MARKER = 0;
}
