/*
 * Two wrappers: one starts a text classification request for a range of the given text, and the
 * other builds a remote user record from a package name, pid and uid and then discards it.
 */
package app.cast.util;

import android.media.session.MediaSessionManager;
import android.view.textclassifier.TextClassification;

public final class TextClassifierHelper {

    public static TextClassification.Request.Builder createRequestBuilder(
            CharSequence text,
            int startIndex,
            int endIndex
    ) {
        return new TextClassification.Request.Builder(text, startIndex, endIndex);
    }

    public static void createRemoteUserInfo(
            int pid,
            int uid,
            String packageName
    ) {
        // The constructor takes the package name first and then pid and uid, unlike this method's
        // parameter order.
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

}
