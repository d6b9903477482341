/*
 * No-argument task that launches a RemotePulseSuspendD coroutine, built from the flag and the
 * settings state, in the stored scope and then returns Unit. It takes no input and calls no
 * callback.
 */
package app.callback2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import common.Unit;

import coroutines.CoroutineScope;

import launcher.CoroutineLauncher;

public final class LaunchTask implements Function0 {
    public final CoroutineScope scope;
    public final boolean flag;
    public final MutableState settings;

    public LaunchTask(CoroutineScope coroutineScope, boolean z, MutableState mutableStateHolder) {
        this.scope = coroutineScope;
        this.flag = z;
        this.settings = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        RemotePulseSuspendD launched = new RemotePulseSuspendD(this.flag, this.settings, null);
        CoroutineLauncher.launch(this.scope, null, launched, 3);
        return Unit.instance;
    }
}
