package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx's ViewBindings view finder under the name the binding classes call. */
public final class CacheDirManager {

    private CacheDirManager() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The same lookup under the name some binding classes call. */
    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
