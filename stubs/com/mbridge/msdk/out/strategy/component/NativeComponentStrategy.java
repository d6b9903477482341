/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.mbridge.msdk.out.strategy.component;

public class NativeComponentStrategy {
    public static void OooO0O0(NativeComponentStrategy target) { }
}
