/* Play services' Preconditions under the shrunk name the Drive screen calls (e: checkNotEmpty, b: checkArgument). */
package com.google.android.gms.common.internal;

public final class h_2 {
    public static String e(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static void b(boolean expression, Object message) {
        Preconditions.checkArgument(expression, message);
    }
}
