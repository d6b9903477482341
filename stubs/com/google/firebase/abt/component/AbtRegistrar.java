/* Stand-in for Firebase A/B Testing's component registrar (not served), named by app/core/ServiceFilter's component-factory branch, which no job uses; it makes nothing. */
package com.google.firebase.abt.component;

import app.components.ComponentContainer;

public final class AbtRegistrar {
    public static Object OooO00o(ComponentContainer container) {
        return null;
    }
}
