/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.coroutines' launch with default arguments, as Google Mobile Ads calls it), named by app/core/ScopeLaunchListener, which no job uses; it launches nothing. */
package app.core;

public final class CallbackRunner {
    public static final class CoroutineLauncher {
        public static Object launch(Object scope, Object context, Object block, int flags) {
            return null;
        }
    }
}
