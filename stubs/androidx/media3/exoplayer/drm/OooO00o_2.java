/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package androidx.media3.exoplayer.drm;

public class OooO00o_2 {
    public void OooOoo(Object request, Object response) { }

    public static class OooO00o_3 {
        public Object OooO00o;
        public Object OooO0O0;
    }
}
