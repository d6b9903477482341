package app.core;

import coroutines.Continuation2;
import kotlin.Unit;

/** Provides default implementations that return {@code Unit} right away. */
public interface DefaultCallbacks {

  /**
   * Each default ignores the continuation and returns Unit at once, never suspending.
   */
  default Object defaultResult(Continuation2 continuation) {
    return Unit.INSTANCE;
  }

  default Unit defaultState(Continuation2 continuation) {
    return Unit.INSTANCE;
  }

  default Unit defaultValue(Continuation2 continuation) {
    return Unit.INSTANCE;
  }
}
