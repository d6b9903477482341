/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package androidx.media3.session;

public class OooOOo_2 {
    public Object OooO0o0;

    public void OooOo0() { }

    public void OooOo00(OooOOo0_2.OooO0Oo_2 controller) { }

    public interface OooO0o_2 {
        void OooO00o(OooOOo0_2.OooO0OO_2 callback, int sequence) throws android.os.RemoteException;
    }
}
