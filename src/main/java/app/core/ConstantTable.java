/*
 * Holds a static int array whose length comes from an IntMixer.mix expression; the static block
 * fills indices 0 to 3.
 */
package app.core;

public abstract class ConstantTable {
    public static final int[] values = new int[IntMixer.mix(~1900553541 & 0x4db8228 | 0x402868d0, 0x71482545 & 0x44f3ca6c | 0x6a284dc5,
            -1735632017, 105645362) ^ 1887658390 % 1402961682];

    static {
        // Class initialization fails with ArrayIndexOutOfBoundsException if the computed length is
        // below four.
        values[0] = 1023545143;
        values[1] = 398190786;
        values[2] = 81963201;
        values[3] = 777139846;
    }
}
