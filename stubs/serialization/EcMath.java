/* Stand-in for an internal of a library the app had shrunk into its code (Tink), named by branches of ProtoSerializationAdapter that no job uses; it lets the program compile and does nothing of its own. */
package serialization;

import java.math.BigInteger;

public final class EcMath {
    /** The value as unsigned big-endian bytes, left-padded to length. */
    public static byte[] toBytes(BigInteger value, int length) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[length];
        int copy = Math.min(raw.length, length);
        System.arraycopy(raw, raw.length - copy, out, length - copy, copy);
        return out;
    }
}
