/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.coroutines' default dispatcher as Google Mobile Ads names it), named by app/core/ScopeLaunchListener, which no job uses; it does nothing. */
package coroutinecontext;

public final class Dispatchers {
    public static final Object INSTANCE = null;
}
