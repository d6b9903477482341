/* Stand-in for media3's BundleListRetriever (shrunk): a binder holding the bundles app/playstore/task/BrowseCallback sends to a media session. */
package app.media;

import android.os.Binder;

import com.google.common.collect.OooO0oO_2;

public final class BundleList extends Binder {
    public final OooO0oO_2<?> bundles;

    public BundleList(OooO0oO_2<?> bundles) {
        this.bundles = bundles;
    }
}
