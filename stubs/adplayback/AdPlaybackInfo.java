/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package adplayback;

import android.os.Bundle;

public class AdPlaybackInfo {
    public static final AdPlaybackInfo NONE = new AdPlaybackInfo();
    public static final Creator creator = new Creator();

    public static class Creator {
        public Object OooOO0o(Bundle bundle) {
            return NONE;
        }
    }
}
