/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.inmobi.media;

public class A2 {

    public static void a(A2 target, int value) { }
}
