/*
 * Turns a raw IBinder into the typed service object that a connector keeps.
 */
package hsdp.client;

import android.os.IBinder;

public interface BinderConverter {
  Object asInterface(IBinder binder);
}
