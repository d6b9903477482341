/*
 * Two wrappers: one starts a text selection request for a character range of the given text, and
 * the other sets the colour of a view's ambient outline shadow.
 */
package app.cast.util;

import android.view.View;
import android.view.textclassifier.TextSelection;

public final class TextSelectionHelper {

    public static TextSelection.Request.Builder createRequestBuilder(
            CharSequence text,
            int startIndex,
            int endIndex
    ) {
        return new TextSelection.Request.Builder(text, startIndex, endIndex);
    }

    public static void setOutlineAmbientShadowColor(
            int color,
            View view
    ) {
        view.setOutlineAmbientShadowColor(color);
    }

}
