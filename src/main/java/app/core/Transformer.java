/*
 * Single-method interface that turns a Continuation2 into an untyped result.
 */
package app.core;

import app.continuation.Continuation2;

public interface Transformer {
    Object transform(Continuation2 continuation2);
}
