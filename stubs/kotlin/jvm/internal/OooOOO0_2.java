/* Stand-in for Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the shrunk name the app had them in its code, named by the merged app/core classes (DeviceControlManager cycle). */
package kotlin.jvm.internal;

public final class OooOOO0_2 {
    /** Throws NullPointerException with the expression's text when the value is null. */
    public static void OooO0o0(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Throws NullPointerException naming the parameter when the value is null. */
    public static void OooO0o(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** The message for a lateinit property read before it was set. */
    public static String OooOO0(String propertyName) {
        return "lateinit property " + propertyName + " has not been initialized";
    }

    /** Drops the frames of the given class from the top of the throwable's stack trace. */
    public static Throwable OooOO0O(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int i = 0;
        while (i < trace.length && className.equals(trace[i].getClassName())) {
            i++;
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, i, trace.length));
        return throwable;
    }
}
