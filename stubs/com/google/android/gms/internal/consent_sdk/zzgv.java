/* Stand-in for an internal of Google's consent SDK (UMP) that its copied graph (consent_sdk, out with the DeviceControlManager cycle) names; the app asks for consent through the UMP stand-in, so this does nothing. */
package com.google.android.gms.internal.consent_sdk;

public class zzgv {
    public void OooO0oo(int sdk) { }
    public void OooOO0O() { }
    public void OooOOO0() { }
    public void OooOO0o() { }
    public Object OooO0OO() { return new zzgw(); }
}
