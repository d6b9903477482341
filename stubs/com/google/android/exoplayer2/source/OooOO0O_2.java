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
}
