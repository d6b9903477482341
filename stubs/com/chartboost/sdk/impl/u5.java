/* Stand-in for an internal of a library the app had shrunk into its code (Chartboost), named by app/core/BuilderTransformFunction, which no job uses; it does nothing. */
package com.chartboost.sdk.impl;

import callbacks.ValueCallback;

public final class u5 {
    public static Object a(ValueCallback callback, Object value) {
        return null;
    }
}
