/*
 * RelativeLayout subclass with only a Context constructor, so it is built in code and cannot be
 * inflated from XML.
 */
package ads.core;

import android.content.Context;
import android.widget.RelativeLayout;

public final class AdLayout extends RelativeLayout {
    public AdLayout(Context context) {
        super(context);
    }
}
