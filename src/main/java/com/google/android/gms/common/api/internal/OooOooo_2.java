/*
 * Unregister step for a single listener key that also keeps the RegistrationMethods.Builder it was
 * created from.
 */
package com.google.android.gms.common.api.internal;

public final class OooOooo_2 extends UnregisterListenerMethod {
    public final RegistrationMethods.Builder OooO0O0;

    public OooOooo_2(RegistrationMethods.Builder builder, ListenerHolder.ListenerKey listenerKey) {
        super(listenerKey);
        this.OooO0O0 = builder;
    }
}
