/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads): a version message (major, minor, patch and a bit set of the parts set). */
package dramerex;

public class bq {
    private int bits;
    private long major;
    private long minor;
    private long patch;

    public static LiteBuilder o() {
        LiteBuilder builder = new LiteBuilder();
        builder.b = new bq();
        return builder;
    }

    public static bq OooO0o() {
        return new bq();
    }

    public static int OooO00o(bq message) {
        return message.bits;
    }

    public static void OooO0O0(bq message, int bits) {
        message.bits = bits;
    }

    public static void OooO0OO(bq message, long value) {
        message.major = value;
    }

    public static void OooO0o0(bq message, long value) {
        message.minor = value;
    }

    public static void OooO0Oo(bq message, long value) {
        message.patch = value;
    }
}
