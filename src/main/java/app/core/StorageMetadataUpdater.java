/*
 * Chains a metadata write into a future pipeline. apply ignores its input, starts the write
 * through storage.a.a, passes the resulting future to storage.d.a along with the metadata-update
 * event id, and returns that same future.
 */
package app.core;

import dramerex.qc3;
import dramerex.rm2;
import dramerex.yk0;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncTransform;
import futures.ChainedFuture;

public final class StorageMetadataUpdater implements AsyncTransform {
    public final qc3 storage;
    public final rm2 metadata;
    
    public StorageMetadataUpdater(final qc3 storage, final rm2 metadata) {
        this.storage = storage;
        this.metadata = metadata;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) {
        final qc3 storage = this.storage;
        final yk0 eventId = yk0.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;
        final ChainedFuture future = storage.a.a(this.metadata);
        storage.d.a(eventId, (ListenableFuture) future);
        return future;
    }
}
