/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package androidx.media3.session;

public class OooOOo_2 {
    public interface OooO0o_2 {
        void OooO00o(OooOOo0_2.OooO0OO_2 callback, int sequence) throws android.os.RemoteException;
    }

    public Object OooO0o0;
    public Impl OooO0oo;
    public Object OooOOoo;
    public Object OooOo00;
    public Object OooOOo;

    public void OooO0o0(Object commands) { }

    public static class Impl {
        public Legacy OooO;
        public androidx.media3.session.legacy.MediaSessionCompat OooOO0O;
    }

    public static class Legacy {
        public void OooO(int sequence, Object player) throws android.os.RemoteException { }
    }

    public static class OooO0o0_2 {
        public OooO0o0_2(OooOOo_2 session, Object player) { }
    }

    public void OooOo0() { }
    public Object OooOO0O(OooOOo0_2.OooO0Oo_2 parent, Object items) { return null; }

    public void OooOo00(OooOOo0_2.OooO0Oo_2 controller) { }
}
