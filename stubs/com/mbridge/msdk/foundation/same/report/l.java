/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.mbridge.msdk.foundation.same.report;

public class l {
    public static Builder b(String key) { return new Builder(); }

    public static class Builder {
        public l a() { return new l(); }
    }
}
