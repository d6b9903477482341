/*
 * Casts four untyped arguments, in order, to a label source, context, label style and locale tag,
 * and wraps them in a new LabelBinder; an argument of the wrong type throws ClassCastException.
 */
package app.cast.util;

import android.content.Context;

import kotlin.jvm.functions.Function4;
import app.label.LabelSource;
import app.locale.LocaleTag;

public final class ComposeDialog implements Function4 {
    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        final LabelSource source = (LabelSource) o;
        final Context context = (Context) o2;
        final LabelStyle style = (LabelStyle) o3;
        final LocaleTag localeTag = (LocaleTag) o4;
        return new LabelBinder(source, context, style, localeTag);
    }
}
