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

    public static class Holder {
        public final List<Object> Oooo00o = new ArrayList<>();
    }
}
