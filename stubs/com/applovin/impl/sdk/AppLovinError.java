/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.applovin.impl.sdk;

public class AppLovinError {
}
