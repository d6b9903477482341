/*
 * Deferred check that runs callback only if the client still holds a state for key and that
 * state's OooO00o accepts index.
 */
package hsdp.client;

import com.google.android.play.core.hsdp.service.OooO0OO_2;
import com.google.android.play.core.hsdp.service.OooO0oo_2;

public final class PendingTaskRunner implements Runnable {
  public final OooO0OO_2 client;
  public final String key;
  public final int index;
  public final Runnable callback;

  public PendingTaskRunner(OooO0OO_2 client, String key, int value, Runnable callback) {
    this.client = client;
    this.key = key;
    this.index = value;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Reads the client's OooO0OO map at run time, not at construction, so a state removed in the
    // meantime stops the callback.
    OooO0oo_2 state = (OooO0oo_2) this.client.OooO0OO.get(this.key);
    if (state != null && state.OooO00o(this.index) && this.callback != null) {
      this.callback.run();
    }
  }
}
