/* Stand-in for Kotlin coroutine internals under renamed names, named by ads/model/LoadAdSuspendLambda (the ad loader, which never runs here); it lets the program compile and does nothing. */
package runtime;

public class ResultUtils {
    public static void checkFailure(Object result) {}
}
