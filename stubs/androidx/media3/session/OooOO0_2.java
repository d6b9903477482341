/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package androidx.media3.session;

import android.content.Context;
import android.content.ServiceConnection;

import java.util.ArrayList;
import java.util.List;

public class OooOO0_2 {
    @androidx.annotation.Nullable
    public ServiceConnection OooOOO0;
    public Context OooO0Oo;
    public Holder OooO0OO_4 = new Holder();
    public Object OooOo0;
    public Object OooOo00;
    public Object OooOOoo;
    public Object OooOOo0;
    public Object OooOOOo;
    public Object OooOOo;
    public final Events OooO = new Events();

    public boolean isConnected() { return false; }

    public static Object Oooo000(Object available, Object commands) { return commands; }

    public Controller Oooo0o0() { return new Controller(); }

    public interface OooO0OO_2 {
        void OooO0oo(OooO0o0_2 callback, int sequence) throws android.os.RemoteException;
    }

    public static class Events {
        public void OooO0o(int event, Object payload) { }
    }

    public static class Controller extends OooO_2 {
        public void OooOooo(Runnable task) { }
    }

    public static class Listener {
        public void OooOO0O() { }
    }

    public static class Holder {
        public final List<Object> Oooo00o = new ArrayList<>();
    }
}
