/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.google.android.exoplayer2.source;

public class OooOO0O_2 {
    public boolean o00O0O;
    public boolean o00oO0o;
    public final Callback OoooOOo = new Callback();

    public static class Callback {
        public void OooO00o(Object source) { }
    }
    public void OooOO0o() { }
    public com.google.android.exoplayer2.metadata.icy.IcyHeaders OoooOo0;
    public com.google.android.exoplayer2.extractor.SeekMap OooooOo;
    public long Oooooo0;
    public boolean Oooooo;
    public int OoooooO;
    public boolean Ooooo0o;
    public final SourceInfoListener Oooo0oO = new SourceInfoListener();

    public static class SourceInfoListener {
        public void OooOo00(long durationUs, boolean isSeekable, boolean isLive) { }
    }
}
