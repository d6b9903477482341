/*
 * Thin BinderStub subclass that only passes the given descriptor name to its parent.
 */
package hsdp.client;

import app.core.BinderStub;

public abstract class ServiceListenerAdapter extends BinderStub {
    public ServiceListenerAdapter(String name) {
        super(name);
    }
}
