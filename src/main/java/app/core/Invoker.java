package app.core;

import dramerex.tx0;

import app.coroutine.SuspendCallback;
import app.lambda.TwoArgFunction;
import app.result.UnitValue;
import app.suspension.SuspendState;

public interface Invoker
    extends AdLoader {
  tx0 createTarget();

  /** Runs {@code block} on {@link #createTarget()}; a suspended result is passed through. */
  default Object invokeWithTarget(
      TwoArgFunction block,
      SuspendCallback coroutineScope) {
    Object result = block.invoke(createTarget(), coroutineScope);
    // Any non-suspended result is replaced by UnitValue.INSTANCE, so callers never see block's own
    // return value.
    return result == SuspendState.COROUTINE_SUSPENDED
        ? result
        : UnitValue.INSTANCE;
  }
}
