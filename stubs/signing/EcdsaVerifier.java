/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package signing;

public class EcdsaVerifier {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] LEGACY_SUFFIX = new byte[] {0};
    public static final RsaMath.Converter CURVE_CONVERTER = value -> value;
    public static final RsaMath.Converter HASH_CONVERTER = value -> value;
    public static final RsaMath.Converter ENCODING_CONVERTER = value -> value;

    public EcdsaVerifier(java.security.interfaces.ECPublicKey key, Object hash, Object encoding, byte[] outputPrefix, byte[] messageSuffix, java.security.Provider provider) { }
}
