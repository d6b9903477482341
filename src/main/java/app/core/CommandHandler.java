/*
 * Handles a command map by checking for the keys "start", "stop" and "cancel", in that order, and
 * acting only on the first one found. "start" increments and "stop" decrements the l counter on
 * the state's command object. "cancel" sets its k flag and launches a tf task on the command's c
 * scope. Every matching path then calls d() on the command, and every path returns Unit.
 */
package app.core;

import dramerex.iy0;
import dramerex.tf;
import dramerex.tx0;

import continuations.ResumeHandle;
import coroutines.CoroutineLauncher;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.Map;

public final class CommandHandler implements AdRequestHandler {
    @Override
    public final int getPriority() {
        return 8;
    }

    @Override
    public final boolean canRetry() {
        return true;
    }

    @Override
    public final Object load(tx0 state, Map map, ResumeHandle continuation) {
        if (map.keySet().contains("start")) {
            iy0 command = state.b();
            command.l.incrementAndGet();
            command.d();
            return Unit.INSTANCE;
        }
        if (map.keySet().contains("stop")) {
            iy0 command1 = state.b();
            command1.l.decrementAndGet();
            command1.d();
            return Unit.INSTANCE;
        }
        if (map.keySet().contains("cancel")) {
            iy0 command2 = state.b();
            command2.k.set(true);
            tf cancelTask = new tf(command2, null, 1);
            // d() is called as soon as the launch call returns, so it may run before the cancel
            // task does.
            CoroutineLauncher.launch(command2.c, null, cancelTask, 3);
            command2.d();
            Object result = Unit.INSTANCE;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        }
        return Unit.INSTANCE;
    }
}
