/* Stand-in for an internal of a library the app had shrunk into its code (Compose text selection and its menu), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.media;

public class MediaEntry {
    public android.os.Bundle toBundle(boolean excludeMediaDetails) { return new android.os.Bundle(); }
}
