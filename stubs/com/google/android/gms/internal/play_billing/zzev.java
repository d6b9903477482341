/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.gms.internal.play_billing;

/** An immutable byte string (protobuf's ByteString): size and byte at an index. */
public class zzev {
    private final byte[] bytes;

    public zzev(byte[] bytes) { this.bytes = bytes; }

    public int OooOOOO() { return bytes.length; }

    public byte OooO0O0(int index) { return bytes[index]; }
}
