/* Stand-in for a shrunk protobuf message of the Mobile Ads SDK: a bit field and one long value, built with app.core.TimedHolder. */
package dramerex;

import app.core.TimedHolder;

public class pd {
    private int bits;
    private long value;

    public static pd OoooOoo() {
        return new pd();
    }

    public static TimedHolder w() {
        return new TimedHolder();
    }

    public static int OooO00o(pd message) {
        return message.bits;
    }

    public static void OooOO0O(pd message, int bits) {
        message.bits = bits;
    }

    public static void Oooo00O(pd message, long value) {
        message.value = value;
    }

    public boolean u() {
        return (bits & 524288) != 0;
    }

    public long q() {
        return value;
    }
}
