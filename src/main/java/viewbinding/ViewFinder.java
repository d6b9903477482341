package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx's ViewBindings view finder under the name the binding classes call. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
