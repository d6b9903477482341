/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.jce;

public class RsaSigner {
    public static final byte[] EMPTY = new byte[0];
    public static final byte[] LEGACY_MESSAGE_SUFFIX = new byte[] {0};
    public static final byte[] TEST_DATA = new byte[] {1, 2, 3};

    public final java.security.PrivateKey privateKey;
    public final Object hashType;
    public final byte[] outputPrefix;
    public final byte[] messageSuffix;
    public final app.primitives.SignatureVerifier verifier;
    public final java.security.Provider provider;
    public final String algorithm = "SHA256withRSA";

    public RsaSigner(java.security.PrivateKey privateKey, Object hashType, byte[] outputPrefix, byte[] messageSuffix, app.primitives.SignatureVerifier verifier, java.security.Provider provider) {
        this.privateKey = privateKey;
        this.hashType = hashType;
        this.outputPrefix = outputPrefix;
        this.messageSuffix = messageSuffix;
        this.verifier = verifier;
        this.provider = provider;
    }
}
