/*
 * Reacts to the death of the bound service's binder: it logs, drops every pending request, and
 * posts follow-up work onto the connector's handler.
 */
package hsdp.client;

import android.os.IBinder;
import android.util.Log;

import com.adjust.sdk.Oooo0O0_2;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
  public final HsdpServiceConnector connector;

  public BinderDeathRecipient(HsdpServiceConnector connector) {
    this.connector = connector;
  }

  @Override
  public final void binderDied() {
    HsdpServiceConnector connector = this.connector;
    // Level 4 is Log.INFO, so the message is only written when INFO logging is enabled for this
    // tag.
    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
      Log.i("ServiceConnMgrImpl", "Binder has died: ".concat(connector.name));
    }
    // Locks on the list itself, the same monitor that other code must use when it touches
    // pendingRequests.
    synchronized (connector.pendingRequests) {
      connector.pendingRequests.clear();
    }
    // The cleanup runs on the connector's handler thread rather than on the binder thread that
    // reported the death.
    connector.postToHandler(new Oooo0O0_2(4, connector));
  }
}
