/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package com.google.android.exoplayer2;

public class OooOO0_2 {
    public Object OooO0o;
    public Object Oooo0O0;
    public Stats OooOOo0 = new Stats();

    public static class Stats {
        public void OooOO0o(Object stats) { }
        public void OooOo0(Object stats) { }
        public void OooOo0o(app.playback.PlaybackUpdate update) { }
    }

    public static class OooO0O0_2 {
        public OooOO0_2 this$0;
    }
}
