/*
 * Continues an asynchronous chain, according to kind. Kind 0 merges the settings of a non-null rm2
 * packet into the session's state holder. session.c must then accept the packet; otherwise an
 * event is logged and y53 is thrown. On success it returns session.d.b() transformed by
 * ByteWriter. Any other kind returns the signal config future of the AdSignalProvider held by the
 * ul2 payload.
 */
package app.core;

import dramerex.a63;
import dramerex.au0;
import dramerex.j;
import dramerex.jb1;
import dramerex.qm1;
import dramerex.rm2;
import dramerex.s7;
import dramerex.ul2;
import dramerex.y53;
import dramerex.yk0;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncFunction;
import futures.DirectExecutor;
import futures.FutureOps;

public final class MetadataFunction implements AsyncFunction {
    public final Object payload;
    public final int kind;

    public MetadataFunction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.kind) {
            case 0:
                a63 adSession = (a63) this.payload;
                rm2 metadataPacket = (rm2) obj;
                if (metadataPacket != null) {
                    MarkerContract markerContract = adSession.a;
                    SettingsFlags metadata = metadataPacket.o();
                    qm1 adStateHolder = (qm1) markerContract;
                    // Reading, possibly replacing and merging the settings happen under
                    // adStateHolder.n, as one step with respect to other holders of that lock.
                    synchronized (adStateHolder.n) {
                        au0 messageBuilder = adStateHolder.q;
                        messageBuilder.b();
                        s7 settingsAccessor = (s7) messageBuilder.b;
                        SettingsFlags readSettings = s7.OooO0O0(settingsAccessor);
                        // When the j flag a is false, the settings are replaced by
                        // counterSettings.a(c * 2); for example, c = 4 gives a(8).
                        if (!((j) readSettings).a) {
                            jb1 counterSettings = (jb1) readSettings;
                            s7.OooO0oO(settingsAccessor, counterSettings.a(counterSettings.c * 2));
                        }
                        au0.a(metadata, s7.OooO0O0(settingsAccessor));
                    }
                }
                if (!adSession.c.b(metadataPacket)) {
                    adSession.h.b(yk0.EVENT_ID_ORCAS_ENGINE_INIT_SKIP_INVALID_METADATA);
                    throw new y53(1);
                }
                return FutureOps.transform(adSession.d.b(), new ByteWriter(adSession), DirectExecutor.INSTANCE);
            default:
                Boolean bool = (Boolean) obj;
                return ((AdSignalProvider) ((ul2) this.payload).b.get()).getSignalConfig();
        }
    }
}
