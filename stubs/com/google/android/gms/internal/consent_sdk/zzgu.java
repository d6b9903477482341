/* Stand-in for an internal of Google's consent SDK (UMP) that its copied graph (consent_sdk, out with the DeviceControlManager cycle) names; the app asks for consent through the UMP stand-in, so this does nothing. */
package com.google.android.gms.internal.consent_sdk;

public class zzgu {
    public void OooOOO(zzgy item) { }
    public void OooOO0o(zzgt version) { }
    public void OooOO0O(String applicationId) { }
    public void OooOOOO(zzha appInfo) { }
    public void OooOOO0(zzgw deviceState) { }
    public void OooO0oo(String id) { }
    public Object OooO0OO() { return new zzhc(); }
}
