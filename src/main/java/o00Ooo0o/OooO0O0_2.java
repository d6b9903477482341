package o00Ooo0o;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx's ViewBindings view finder under the name the binding classes call. */
public final class OooO0O0_2 {

    private OooO0O0_2() {
    }

    public static <T extends View> T OooO00o(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
