/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package androidx.media3.session;

public class OooOOo_2 {
    public Object OooO0o0;
    public android.os.Handler OooOO0o;

    public void OooO0o0(Object commands) { }

    public static class Impl {
        public Legacy OooO = new Legacy();
        public androidx.media3.session.legacy.MediaSessionCompat OooOO0O;
    }

    public static class Legacy {
        public void OooO(int sequence, Object player) throws android.os.RemoteException { }

        public void OooO0O0(int seq, Object item, boolean a, boolean b, int c) throws android.os.RemoteException {}
    }

    public static class OooO0o0_2 {
        public OooO0o0_2(OooOOo_2 session, Object player) { }
    }

    public void OooOo0() { }
    public Object OooOO0O(OooOOo0_2.OooO0Oo_2 parent, Object items) { return null; }

    public void OooOo00(OooOOo0_2.OooO0Oo_2 controller) { }

    @androidx.annotation.Nullable
    public OooOOo0_2.OooO0Oo_2 OooO0Oo() { return null; }

    public boolean OooOOOO(OooOOo0_2.OooO0Oo_2 controller, android.content.Intent intent) { return false; }

    public interface OooO0o_2 {
        void OooO00o(OooOOo0_2.OooO0OO_2 callback, int sequence) throws android.os.RemoteException;
    }
    public static class PlayerWrapper implements app.session.SessionKey {
        public Object Oooo0o() { return null; }

        public void OooOo0O(Object item) {}
    }

    public static class PlayerInfo {
        public Object OooO0OO;
    }

    public static class ControllerManager {
        public java.util.List<Object> OooO0o() { return new java.util.ArrayList<>(); }

        public boolean OooOO0(Object controller, int command) { return false; }
    }

    public static class Controllers {
        public final ControllerManager Oooo0OO = new ControllerManager();

        public void oo0oOO0(@androidx.annotation.Nullable OooOOo0_2.OooO0Oo_2 controller, int sequence, int command, Object task) { }
    }

    public final Object OooO00o = new Object();
    public boolean OooOo0o;
    public Object OooOo00;
    public PlayerWrapper OooOOoo = new PlayerWrapper();
    public final android.os.Handler OooO0OO = new android.os.Handler(android.os.Looper.getMainLooper());
    public PlayerInfo OooOOo = new PlayerInfo();
    public final Controllers OooO0oO = new Controllers();
    public final Impl OooO0oo = new Impl();

    public void OooO0O0(Object controller, Object result) { }

    public boolean OooO() { return false; }

    public void OooO0o(OooOOo0_2.OooO0Oo_2 controller, boolean notify) { }
}
