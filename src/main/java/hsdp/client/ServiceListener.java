/*
 * Base for service listeners bound to a client; it fixes the binder descriptor for the listener
 * interface.
 */
package hsdp.client;

import com.google.android.play.core.hsdp.service.OooO0OO_2;

import hsdpprotocol.ServiceCallbackStub;

public abstract class ServiceListener extends ServiceCallbackStub {
    public final OooO0OO_2 client;

    public ServiceListener(OooO0OO_2 client) {
        super("com.google.android.play.core.hsdp.protocol.IHsdpServiceListener");
        this.client = client;
    }
}
