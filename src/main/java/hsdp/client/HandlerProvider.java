/*
 * Each call to zza starts a new background HandlerThread named threadName and returns a Handler on
 * its looper.
 */
package hsdp.client;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.internal.playcore_hsdp.zzg;

public final class HandlerProvider implements zzg {
  public String threadName;

  @Override
  public Object zza() {
    // threadName must be set before the first call; priority 10 is the background thread priority.
    HandlerThread handlerThread = new HandlerThread(threadName, 10);
    handlerThread.start();
    return new Handler(handlerThread.getLooper());
  }
}
