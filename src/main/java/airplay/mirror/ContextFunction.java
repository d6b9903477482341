/*
 * Adapts a Function1 callback to the controller's onCastResult: the constructor captures the
 * context, the two URLs, the title and the selector n, and invoke passes them on with the
 * callback's argument unboxed as a boolean.
 */
package airplay.mirror;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import com.dalvevan.airplay_mirror_sender.AirPlayController;

public final class ContextFunction implements Function1 {
    public final int n;
    public final Context $context;
    public final String $mediaUrl;
    public final String $coreUrl;
    public final String $title;

    public ContextFunction(Context context, String mediaUrl, String coreUrl, int n, String title) {
        this.n = n;
        this.$context = context;
        this.$mediaUrl = mediaUrl;
        this.$coreUrl = coreUrl;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object v) {
        // The argument must be a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        return AirPlayController.onCastResult(this.n, this.$context, this.$mediaUrl, this.$coreUrl, this.$title, ((Boolean) v).booleanValue());
    }
}
