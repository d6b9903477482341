/*
 * Checks an fk value by its ordinal and maps every accepted value to 0. A rejected value is first
 * reported to the logger's d.a target with code 15203, the value -1 and the constant's name. A jm2
 * is then thrown, so callers get either 0 or an exception.
 */
package app.core;

import dramerex.fk;
import dramerex.gk;
import dramerex.jm2;
import dramerex.km2;
import dramerex.qm1;
import dramerex.yk0;

import app.function.Mapper;

import java.util.regex.Pattern;

public final class EventIdMapper implements Mapper {

  public final km2 eventLogger;

  public EventIdMapper(km2 eventLogger) {
    this.eventLogger = eventLogger;
  }

  @Override
  public final Object apply(Object result) {
    fk error = (fk) result;
    km2 eventLoggerCopy = eventLogger;
    // Fails with NullPointerException before any check when no logger was supplied.
    eventLoggerCopy.getClass();
    Pattern pattern = gk.c;
    int ordinal = error.ordinal();

    // Only ordinals 1 to 5 are accepted; any other value is logged and rejected.
    if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
      yk0 eventId = yk0.EVENT_ID_UNSPECIFIED;
      String name = error.name();
      ((qm1) eventLoggerCopy.d.a).a(15203, -1L, name, null);
      throw new jm2();
    }
    return 0;
  }
}
