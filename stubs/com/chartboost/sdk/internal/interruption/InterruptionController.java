/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package com.chartboost.sdk.internal.interruption;

public final class InterruptionController {
    public static Object a(com.chartboost.sdk.impl.xa target, java.lang.ref.WeakReference<?> reference) { return null; }
}
