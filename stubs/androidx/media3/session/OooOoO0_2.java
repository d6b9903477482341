/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package androidx.media3.session;

public class OooOoO0_2 {
    public long OooOoo0;
    public int OooO0oo;
    public Object OooO0oO;
}
