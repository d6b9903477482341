/* Stand-in for a merged runnable of a library the app had shrunk into its code, named by app/airplay/DeviceConnectAction (kind 5: start the HLS mirror's capture; nothing in the build calls it); it does nothing. */
package com.applovin.impl.mediation;

public class OooOOO0_2 implements Runnable {
    public OooOOO0_2(Object argument, Object params, Object context, int type) { }

    @Override
    public void run() { }
}
