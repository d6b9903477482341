/*
 * Registers a back-gesture callback on an OnBackInvokedDispatcher at a fixed priority of 1000000
 * instead of the dispatcher's default.
 */
package app.core;

import android.window.OnBackInvokedDispatcher;

import app.navigation.BackCallbackAdapter;

public final class BackCallbackRegistrar {
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallbackAdapter callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
