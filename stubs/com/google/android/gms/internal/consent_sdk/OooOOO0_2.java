/* Stand-in for an internal of Google's consent SDK (UMP) that its copied graph (consent_sdk, out with the DeviceControlManager cycle) names; the app asks for consent through the UMP stand-in, so this does nothing. */
package com.google.android.gms.internal.consent_sdk;

public class OooOOO0_2 {
    public OooOOO0_2(Object application, Object contextWrapper, Object mainHandler, Object ioExecutor, Object client, Object storageActionHandler, Object info, Object storageManager) { }

    public static void OooO0O0(OooOOO0_2 evaluator) { }
}
