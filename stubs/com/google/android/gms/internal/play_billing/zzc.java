/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package com.google.android.gms.internal.play_billing;

public class zzc {
    public static Result OooO0o0(String tag, android.content.Intent intent) { return new Result(); }

    public static void OooO0oo(String tag, String message) { }

    public static class Result {
        public int OooO00o;
    }
}
