/*
 * Single-method contract that takes a qo3 task and a Continuation and returns an Object.
 */
package app.core;

import dramerex.qo3;

import app.coroutines.Continuation;

public interface CoroutineTaskRunner {
    Object runTask(qo3 task, Continuation continuation);
}
