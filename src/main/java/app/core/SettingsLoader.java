/*
 * Callable that passes a decoded string constant and the value of nl0.b() to rm2.a, and returns
 * the result.
 */
package app.core;

import dramerex.nl0;
import dramerex.rm2;

import java.util.concurrent.Callable;

public final class SettingsLoader implements Callable {
    @Override
    public final Object call() {
        return rm2.a(AbstractUtf8Coder.decodeString("EhkKCAgFELKU47MEGMe4vbj/MyCAoN2e/c45", false), nl0.b());
    }
}
