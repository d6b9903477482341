/*
 * Static wrappers over three platform calls: an SDK extension version, a subset of window insets
 * and recent process exit reasons.
 */
package app.core;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;

import java.util.List;

public final class SdkCompat {
   public static int getSdkExtensionVersion() {
      // 30 is the platform SDK level whose extension version is read.
      return SdkExtensions.getExtensionVersion(30);
   }

   public static Insets getSafeInsets(WindowInsets insets) {
      return insets.getInsets(647);
   }

   public static List getProcessExitReasons(ActivityManager manager, String packageName) {
      // pid 0 matches every process of the package, and at most 10 records are returned.
      return manager.getHistoricalProcessExitReasons(packageName, 0, 10);
   }
}
