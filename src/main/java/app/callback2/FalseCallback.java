/*
 * Handles an Integer by launching a ShowAfterDelayCoroutine, built from the flag and the settings
 * state, in the stored scope. It then passes the Integer together with false to the two-argument
 * callback.
 */
package app.callback2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import common.Unit;

import coroutines.CoroutineScope;

import launcher.CoroutineLauncher;

public final class FalseCallback implements Function1 {
    public final CoroutineScope scope;
    public final Function2 callback;
    public final boolean flag;
    public final MutableState settings;

    public FalseCallback(CoroutineScope coroutineScope, Function2 function2, boolean z, MutableState mutableStateHolder) {
        this.scope = coroutineScope;
        this.callback = function2;
        this.flag = z;
        this.settings = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer count = (Integer) obj;
        // Rejects null with a NullPointerException before any coroutine is started.
        count.getClass();
        ShowAfterDelayCoroutine worker = new ShowAfterDelayCoroutine(this.flag, this.settings, null);
        CoroutineLauncher.launch(this.scope, null, worker, 3);
        Boolean b = Boolean.FALSE;
        // The coroutine is launched before the callback hears false.
        this.callback.invoke(count, b);
        return Unit.instance;
    }
}
