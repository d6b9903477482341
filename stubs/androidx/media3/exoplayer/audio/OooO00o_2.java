/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package androidx.media3.exoplayer.audio;

public class OooO00o_2 {
    public Listener OooO0O0;

    public static class Listener {
        public androidx.media3.exoplayer.OooO0o0_2 this$0;
    }
}
