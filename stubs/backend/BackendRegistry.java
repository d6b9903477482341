/* Stand-in for a renamed Firebase components internal: the listener that reads a version string from the app's context. */
package backend;

import android.content.Context;

public class BackendRegistry {
    public interface BackendListener {
        String getMinSdkVersion(Context context);
    }
}
