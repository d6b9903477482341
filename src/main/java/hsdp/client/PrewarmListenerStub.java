/*
 * Concrete prewarm listener that also keeps a MultiAdapter alongside the client.
 */
package hsdp.client;

import cast.media.support.MultiAdapter;

import com.google.android.play.core.hsdp.service.OooO0OO_2;

import java.util.Objects;

public final class PrewarmListenerStub extends PrewarmListener {
  public final MultiAdapter second;

  public PrewarmListenerStub(OooO0OO_2 client, MultiAdapter adapter) {
    super(client);
    Objects.requireNonNull(client);
    this.second = adapter;
  }
}
