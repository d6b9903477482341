/*
 * Reads the SDK extension versions for platform levels 34 and 31 through
 * SdkExtensions.getExtensionVersion.
 */
package app.core;

import android.os.ext.SdkExtensions;

public final class SdkVersions {
    public static int upsideDownCakeExtensionVersion() {
        return SdkExtensions.getExtensionVersion(34);
    }

    public static int sExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
