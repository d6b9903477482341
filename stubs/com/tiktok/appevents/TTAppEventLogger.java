/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.tiktok.appevents;

public class TTAppEventLogger {
    public static void OooO(TTAppEventLogger target, FlushReason reason) { }
    public enum FlushReason { }
    public static void OooO0OO(TTAppEventLogger target) { }
    public static void OooOO0(TTAppEventLogger target) { }
}
