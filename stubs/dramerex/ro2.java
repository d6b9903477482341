/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' queued result task), named by app/core/ScopeLaunchListener, which no job uses; it holds its values and does nothing. */
package dramerex;

import callback.ResultData;

public class ro2 {
    public final rf0 a;
    public final ResultData b;

    public ro2(rf0 owner, ResultData result, Object completion, int flags) {
        a = owner;
        b = result;
    }
}
