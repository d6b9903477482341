/* Stand-in for an internal of a library the app had shrunk into its code (media3), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package androidx.media3.exoplayer;

public class OooOO0_2 {
    public static class Renderers {
        public void OooOoo(@androidx.annotation.Nullable Integer index, @androidx.annotation.Nullable androidx.media3.exoplayer.source.OooO0oo_2.OooO0O0_2 id) {}
        public void OooOo0(int index, androidx.media3.exoplayer.source.OooO0oo_2.OooO0O0_2 id, int reason) {}
    }

    public final Renderers OooO0oo = new Renderers();

    public class OooO00o_2 {
        public final OooOO0_2 this$0 = OooOO0_2.this;
    }
}
