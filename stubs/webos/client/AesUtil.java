/* Stand-in for the Samsung pairing SDK's native AES helper: its library is not served, so each call throws UnsatisfiedLinkError, which SamsungPairingCrypto catches. */
package webos.client;

public final class AesUtil {
    public static native Object expandKey(byte[] key);

    public static native byte[] transform(byte[] data, Object expandedKey);
}
