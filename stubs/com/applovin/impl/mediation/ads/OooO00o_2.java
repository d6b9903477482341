/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged runnable androidx/room/OooOOo_2 (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.applovin.impl.mediation.ads;

/** A merged task of the ad SDK. */
public class OooO00o_2 implements Runnable {
    public OooO00o_2(int kind, Object first, Object second) { }

    @Override
    public void run() { }
}
