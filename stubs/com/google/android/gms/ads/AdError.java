/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core and app/measurement classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.gms.ads;

/** An ad error: code, message, domain. */
public class AdError {
    public final int OooO00o;
    public final String OooO0O0;
    public final String OooO0OO;

    public AdError(int code, String message, String domain) {
        OooO00o = code;
        OooO0O0 = message;
        OooO0OO = domain;
    }
}
