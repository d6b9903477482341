/* Stand-in for an internal of a library the app had shrunk into its code (the runnable app/ads2/CallbackDispatcher's kind 1 posts); it lets the program compile and does nothing of its own. */
package com.applovin.impl;

public final class o00ooo_2 implements Runnable {
    public o00ooo_2(boolean flag, Object target, Object type, Object listener, int kind) {
    }

    @Override
    public void run() {
    }
}
