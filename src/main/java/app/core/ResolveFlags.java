/*
 * Supplies ResolveInfoFlags built from the value zero, meaning no extra resolve flags.
 */
package app.core;

import android.content.pm.PackageManager;

public final class ResolveFlags {
    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
