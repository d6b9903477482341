/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.coroutines' launch with default arguments), named by app/core/NativeAdLoader, which no job uses; it launches nothing. */
package o0OOo0oO;

public final class OooO0O0_2 {
    public static Object OooO0OO(Object scope, Object context, Object block, int flags) {
        return null;
    }
}
