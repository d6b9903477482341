/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.bytedance.sdk.component.adexpress.dynamic.dj;

public class fby {
    public static class Node { public String zb() { return null; } }

    public Node jc() { return new Node(); }
}
