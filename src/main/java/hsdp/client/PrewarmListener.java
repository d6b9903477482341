/*
 * Base for prewarm listeners received from the service; it registers the binder descriptor and
 * keeps the client that owns it.
 */
package hsdp.client;

import com.google.android.play.core.hsdp.service.OooO0OO_2;

import hsdpprotocol.PrewarmCallbackStub;

import java.util.Objects;

public abstract class PrewarmListener extends PrewarmCallbackStub {
    public final OooO0OO_2 client;

    public PrewarmListener(OooO0OO_2 client) {
        // The descriptor must match the one the service uses for this listener interface.
        super("com.google.android.play.core.hsdp.protocol.IHsdpServicePrewarmListener");
        Objects.requireNonNull(client);
        this.client = client;
    }
}
