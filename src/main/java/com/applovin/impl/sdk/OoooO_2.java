/*
 * Provides a static method with an empty body, so calling it does nothing.
 */
package com.applovin.impl.sdk;

public final class OoooO_2 {
    public static void OooO0O0() {
    }
}
