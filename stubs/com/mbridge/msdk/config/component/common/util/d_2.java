/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.mbridge.msdk.config.component.common.util;

public class d_2 {
    public static void OooO00o(String first, String second) { }
}
