/*
 * Returns the SdkExtensions version reported for extension id 33.
 */
package app.core;

import android.os.ext.SdkExtensions;

public final class SdkExtensionHelperLegacy {
    public static int getSdkExtensionVersionLegacy() {
        return SdkExtensions.getExtensionVersion(33);
    }
}
