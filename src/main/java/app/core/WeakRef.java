/*
 * WeakReference subclass with no extra behavior; the referent can be cleared once nothing else
 * reaches it strongly.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {
   public WeakRef(Object target) {
      super(target);
   }
}
