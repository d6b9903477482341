/* Stand-in for a library helper SamsungPairingCrypto names: an int read as unsigned. */
package numbers;

public final class UnsignedUtil {
    public static long toUnsignedLong(int value) { return Integer.toUnsignedLong(value); }
}
