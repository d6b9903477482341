/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package androidx.media3.session;

public class OooOOo0_2 {
    public static class OooO0OO_2 {
        public void OooOo00(int sequence) { }
    }

    public static class OooO0o0_2 {
    }

    public static class OooO0Oo_2 {
        public Object OooO0Oo;

        public OooO0Oo_2() { }

        public OooO0Oo_2(androidx.media3.session.legacy.OooOo0o_2.OooO0o0_2 remoteUserInfo, int libraryVersion, int interfaceVersion, boolean trusted, @androidx.annotation.Nullable Object callback, android.os.Bundle connectionHints) { }
    }
}
