/* Stand-in for an internal of a library the app had shrunk into its code (Compose runtime, InMobi, a Samsung pairing library), named by branches of the merged app/converters/FactoryFunction0 (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.inmobi.media;

public class P6 {
    public static Object d() {
        return null;
    }
    public static Object a() { return null; }
}
