/* Stand-in for an internal of a library the app had shrunk into its code (a hex encoder). */
package hex;

public final class HexCodec {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static char[] encode(int offset, int length, byte[] data) {
        char[] out = new char[length * 2];
        for (int i = 0; i < length; i++) {
            int b = data[offset + i] & 0xFF;
            out[2 * i] = DIGITS[b >>> 4];
            out[2 * i + 1] = DIGITS[b & 0x0F];
        }
        return out;
    }
}
