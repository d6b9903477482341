/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package com.google.crypto.tink.shaded.protobuf;

/** An immutable byte string. */
public class OooO_2 {
    private final byte[] bytes;

    public OooO_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static OooO_2 OooOOO(int offset, int length, byte[] data) {
        return new OooO_2(java.util.Arrays.copyOfRange(data, offset, offset + length));
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public byte[] OooOoOO() {
        return toByteArray();
    }

    /** A byte string over its own array. */
    public static final class OooO0o_2 extends OooO_2 {
        public OooO0o_2(byte[] bytes) {
            super(bytes);
        }
    }
}
