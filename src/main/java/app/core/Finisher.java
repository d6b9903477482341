/*
 * Callback contract with one required event handler. The pause and stop hooks default to returning
 * UnitValue.INSTANCE at once, so implementers need to override only the hooks they use.
 */
package app.core;

import app.continuation.Continuation2;
import app.event.EventPayload;
import app.result.UnitValue;

public interface Finisher {
  kotlin.Unit handleEvent(
    EventPayload composition,
    Continuation2 continuation);

  default Object onPause(Continuation2
                         continuation) {
    return UnitValue.INSTANCE;
  }

  default Object onStop(
          Continuation2 continuation) {
    return UnitValue.INSTANCE;
  }
}
