/*
 * Holds one shared, initially empty map exposed as pendingRequests, created once when the class is
 * first loaded.
 */
package app.update.service;

import app.core.ChromecastHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class AppUpdateConstants {
    /**
     * A plain HashMap, so any callers sharing it across threads must guard access themselves.
     */
    public static final HashMap pendingRequests;

    static {
        new HashSet(Arrays.asList("app_update", "review"));
        new HashSet(Arrays.asList("native", "unity"));
        pendingRequests = new HashMap();
        ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat("PlayCoreVersion");
    }
}
