/*
 * Final binder proxy that hands its binder and string straight to its superclass.
 */
package app.core;

import dramerex.no;

import android.os.IBinder;

public final class BinderProxy extends no implements ServiceInterface {
  public BinderProxy(IBinder iBinder, String str) {
    super(iBinder, str);
  }
}
