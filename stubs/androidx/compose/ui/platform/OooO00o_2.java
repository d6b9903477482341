/* Stand-in for Compose's AndroidComposeView under its shrunk name, the view app/core/PlatformApiHelper builds a scroll-capture target for; nothing creates one here. */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

public class OooO00o_2 extends View {
    public boolean o0000o0o_3;
    public android.view.MotionEvent o0000OO;

    public void Oooo0oO(android.view.MotionEvent event) { }

    public OooO00o_2(Context context) {
        super(context);
    }
    public autofill.AutofillController o00oO0o_3;

    public static boolean OooOO0O() { return false; }
    public final java.util.ArrayDeque<kotlin.jvm.functions.Function0<?>> Oooo0oo = new java.util.ArrayDeque<>();
}
