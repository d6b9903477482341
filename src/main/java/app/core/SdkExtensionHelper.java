/*
 * Returns the SdkExtensions version for extension id 1000000; initNoOp has an empty body.
 */
package app.core;

import android.os.ext.SdkExtensions;

public final class SdkExtensionHelper {
    public static void initNoOp() {
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
