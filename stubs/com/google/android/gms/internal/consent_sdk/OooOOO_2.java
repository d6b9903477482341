/* Stand-in for an internal of Google's consent SDK (UMP) that its copied graph (consent_sdk, out with the DeviceControlManager cycle) names; the app asks for consent through the UMP stand-in, so this does nothing. */
package com.google.android.gms.internal.consent_sdk;

public class OooOOO_2 implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
