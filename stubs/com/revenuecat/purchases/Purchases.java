/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.revenuecat.purchases;

/** RevenueCat's entry point; no store is configured here. */
public class Purchases {
    public static final Purchases sharedInstance = new Purchases();

    public void setFirebaseAppInstanceID(String id) { }
}
