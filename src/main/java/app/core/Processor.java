/*
 * Declares an async process step taking request, config, callback and continuation; the
 * error-result overload returns Unit at once.
 */
package app.core;

import ads.core.AdResponseData;
import dramerex.d33;
import dramerex.pu0;
import dramerex.z1;
import coroutines.Continuation2;
import kotlin.Unit;

public interface Processor {

  Object process(
      d33 request, z1 config, AdResponseData callback, Continuation2 continuation);

  default Object process(
      pu0 signalErrorResult,
      AdResponseData callback,
      Continuation2 continuation) {
    return Unit.INSTANCE;
  }
}
