/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package interception;

/** Intercepts a continuation through its context's dispatcher; here none: the continuation itself. */
public final class Interceptors {
    public static Object intercepted(Object continuation) { return continuation; }
}
