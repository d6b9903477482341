/* Stand-in for Play billing's shaded protobuf output stream under its shrunk name: the size of an unsigned varint. */
package com.google.android.gms.internal.play_billing;

public class zzfc {
    public static int OooO00o(int value) {
        int size = 1;
        while ((value & ~0x7f) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
