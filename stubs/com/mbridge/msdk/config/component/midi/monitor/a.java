/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.mbridge.msdk.config.component.midi.monitor;

public class a {
    public static void OooO00o(a target) { }

    public static void OooO0O0(a target) { }
}
