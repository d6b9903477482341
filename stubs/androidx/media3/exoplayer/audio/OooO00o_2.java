/* Stand-in for an internal of a library the app had shrunk into its code (media3), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package androidx.media3.exoplayer.audio;

public class OooO00o_2 {
    public static class Listener {
        public void OooO0O0(String message) {}
    }

    public final Listener OooOOo = new Listener();

    public class Inner {
        public final OooO00o_2 this$0 = OooO00o_2.this;
    }

    public final Inner OooO0O0 = new Inner();
}
