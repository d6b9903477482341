/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package androidx.media3.session;

public class OooOo0o_2 {
    public Controllers Oooo0OO = new Controllers();

    public static Object o00O0OoO(Object callback) { return null; }

    public static class Controllers {
        public void OooO0Oo(@androidx.annotation.Nullable OooOOo0_2.OooO0Oo_2 controller) { }
    }

    public interface OooO0o0_2 {
        @androidx.annotation.Nullable
        Object OooO0oO(OooOOo_2 session, OooOOo0_2.OooO0Oo_2 command, int sequence);
    }

    public interface OooO0Oo_2 {
        void OooO0O0(mediacommon.Player player, OooOOo0_2.OooO0o0_2 controller);
    }

    public java.lang.ref.WeakReference<OooOOo_2> Oooo0 = new java.lang.ref.WeakReference<>(null);

    public interface OooO0O0_2 {
        void OooO00o(app.session.SessionKey key, OooOOo0_2.OooO0Oo_2 controller);
    }

    public static void o00O0Oo(OooOOo0_2.OooO0Oo_2 controller, int sequence, app.session.SessionResult result) { }
}
