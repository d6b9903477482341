/* Stand-in for media3's Bundleable (shrunk) that app/playstore/task/BrowseCallback sends to a media session as a Bundle. */
package app.playstore.task;

import android.os.Bundle;

public interface BundleSource {
    Bundle toBundle();
}
