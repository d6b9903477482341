/*
 * Wraps the fixed flag value 128 in PackageManager.PackageInfoFlags for package lookups.
 */
package app.core;

import android.content.pm.PackageManager;

public final class PackageFlags {

  public static PackageManager.PackageInfoFlags packageInfoFlags() {
    return PackageManager.PackageInfoFlags.of(128L);
  }

}
