/*
 * Composable callback that renders RemoteButtonKt.RemoteButton with an action, a modifier, an
 * optional count, two longs, an enabled flag and a title.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.picker.ComposeKeys;
import kotlin.jvm.functions.Function0;

public final class ToastActionLambda implements Function2 {

    public final Function0 action;

    public final Modifier scope;

    public final Integer count;

    public final long delayMillis;

    public final boolean enabled;

    public final String title;

    public final long timeoutMillis;

    public final int flags;

    /**
     * Of the two trailing ints, only the second is kept, as flags; the first is dropped.
     */
    public ToastActionLambda(Function0 function0, Modifier modifier2, Integer num, long j, boolean z, String str, long j2, int i, int i2) {

        this.action = function0;
        this.scope = modifier2;
        // The count is a boxed Integer, so null can be carried through to RemoteButton.
        this.count = num;
        this.delayMillis = j;
        this.enabled = z;
        this.title = str;
        this.timeoutMillis = j2;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object o, Object n) {

        // The key passed is always keyOf(1), while the stored flags travel separately as the final
        // argument.
        RemoteButtonKt.RemoteButton(this.action, this.scope, this.count, this.delayMillis, this.enabled, this.title, this.timeoutMillis, (Composer) o, ComposeKeys.keyOf(1), this.flags);
        return Unit.INSTANCE;
    }
}
