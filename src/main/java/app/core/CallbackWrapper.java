/*
 * Subclass of au0 that only forwards the given cu0 instance to its superclass constructor.
 */
package app.core;

import dramerex.au0;
import dramerex.cu0;

public final class CallbackWrapper extends au0 {
   public CallbackWrapper(cu0 instance) {
      super(instance);
   }
}
