/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.coroutines' launch as Google Mobile Ads calls it), named by app/core/DebugMenuClickListener, which no job uses; it launches nothing. */
package dramerex;

public final class zi3 {
    public static Object a(Object scope, Object block) {
        return null;
    }
}
