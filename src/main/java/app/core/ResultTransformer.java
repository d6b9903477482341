/*
 * Single-method interface that turns a Continuation2 into an Object result.
 */
package app.core;

import app.continuation.Continuation2;

public interface ResultTransformer {
   Object transform(Continuation2 continuation);
}
