/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.gms.ads.mediation;

/** A mediation adapter's ad configuration; no watermark here. */
public class MediationAdConfiguration {
    public String getWatermark() { return null; }
}
