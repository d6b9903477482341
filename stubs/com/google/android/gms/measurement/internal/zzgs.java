/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package com.google.android.gms.measurement.internal;

public class zzgs {
    public void OooO00o(String message) { }
    public void OooO0O0(String message, Object arg) { }
    public void OooO0OO(Object arg1, Object arg2, String message) { }
    public void OooO0Oo(String message, Object arg1, Object arg2, Object arg3) { }
}
