/*
 * Subclass of us1 that passes two NamedLookup values and a Kotlin one-argument callback, in order,
 * to the superclass constructor.
 */
package app.core;

import dramerex.us1;

import kotlin.jvm.functions.Function1;

public final class RequestSession extends us1 {
   public RequestSession(NamedLookup first, NamedLookup second, Function1 callback) {
      super(first, second, callback);
   }
}
