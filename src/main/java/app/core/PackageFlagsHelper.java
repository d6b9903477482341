/*
 * Builds PackageManager.PackageInfoFlags with no flag bits set, a type available from API 33.
 */
package app.core;

import android.content.pm.PackageManager;

public final class PackageFlagsHelper {
    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
