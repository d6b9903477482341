/* Stand-in for Compose's AndroidComposeView under its shrunk name, the view app/core/PlatformApiHelper builds a scroll-capture target for; nothing creates one here. */
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

public class OooO00o_2 extends View {
    public OooO00o_2(Context context) {
        super(context);
    }
}
