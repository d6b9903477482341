/* Stand-in for an internal of Google's consent SDK (UMP) that its copied graph (consent_sdk, out with the DeviceControlManager cycle) names; the app asks for consent through the UMP stand-in, so this does nothing. */
package com.google.android.gms.internal.consent_sdk;

public class zzgs {
    public void OooOO0O(String versionCode) { }
    public void OooO0oo(String packageName) { }
    public Object OooO0OO() { return new zzgt(); }
}
