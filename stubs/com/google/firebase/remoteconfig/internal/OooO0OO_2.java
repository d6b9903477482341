/* Stand-in for an internal of a library the app had shrunk into its code, named by app/core/TransportContextsLoader (DeviceControlManager cycle), which no job uses; it does nothing of its own. */
package com.google.firebase.remoteconfig.internal;

public class OooO0OO_2 {
    /** A config fetch's response. */
    public static class OooO00o_2 {
    }
}
