/*
 * Single-method contract that loads an item for a qo3 requirement through a continuation.
 */
package app.core;

import dramerex.qo3;

import app.continuation.Continuation2;

public interface ItemLoader {
  Object loadItem(qo3 requirement, Continuation2 continuation);
}
