/*
 * Future step that ignores its input, starts the stored request through the storage's a field and
 * reports the resulting future to the storage's d field under a metadata-update event id.
 */
package app.core;

import dramerex.qc3;
import dramerex.rm2;
import dramerex.yk0;

import com.google.common.util.concurrent.ListenableFuture;

import futures.ChainedFuture;
import futures.FutureFunction;

public final class MetadataUpdateFunction implements FutureFunction {
  public final qc3 storage;
  public final rm2 request;

  public MetadataUpdateFunction(qc3 storage, rm2 request) {
    this.storage = storage;
    this.request = request;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    yk0 eventId = yk0.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;
    ChainedFuture future = storage.a.a(request);
    storage.d.a(eventId, (ListenableFuture) future);
    return future;
  }
}
