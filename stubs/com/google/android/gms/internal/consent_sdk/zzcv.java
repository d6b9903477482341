/* Stand-in for an internal of Google's consent SDK (UMP) that its copied graph (consent_sdk, out with the DeviceControlManager cycle) names; the app asks for consent through the UMP stand-in, so this does nothing. */
package com.google.android.gms.internal.consent_sdk;

public class zzcv {
    public zzcv(Object context) { }

    public boolean OooO0o0(Object value, String key) { return false; }

    public void OooO0OO() { }

    public java.util.HashMap<Object, Object> OooO0O0() { return new java.util.HashMap<>(); }

    public void OooO0Oo() { }
}
