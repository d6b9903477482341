/* Stand-in for an internal of a library the app had shrunk into its code (Firebase's platform-info reader of the installer source), named by app/core/InstallerSourceProvider, which no job uses. */
package app.platform;

import android.content.Context;

public interface TransportBackend {
    interface TransportListener {
        String getInstallerSource(Context context);
    }
}
