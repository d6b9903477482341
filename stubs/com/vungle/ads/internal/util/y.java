/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function0;

public class y {
    public static void b(Function0<?> block) { }
}
