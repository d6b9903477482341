/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads) (an ad session bound to a context), named by app/core/ContextAdSession, which no job uses; it does nothing. */
package dramerex;

import android.content.Context;

public class pn {
    public pn(Context context, qq0 a, h70 b, e23 c, ti d) {
    }
}
