/*
 * Single-method contract that processes a qo3 context with a pending-result continuation.
 */
package app.core;

import dramerex.qo3;
import app.tasks.PendingResult;

public interface ResponseProcessor {
    Object process(qo3 context, PendingResult continuation);
}
