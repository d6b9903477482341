/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package app.keys;

public class EdKeyHolder extends app.common.SecureKey {
    public static class Parameters {
        public Object variant;
    }

    public static class PublicKey {
        public Parameters parameters = new Parameters();
    }

    public static class PrivateKey {
        public Object value;
    }

    public PublicKey publicKey = new PublicKey();
    public PrivateKey privateKey = new PrivateKey();
    public Integer outputPrefix;
}
