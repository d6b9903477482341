/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.signature;

public class RsaPrivateKey extends app.keys.Key {
    public Secret crtCoefficient = new Secret();
    public Secret primeExponentP = new Secret();
    public Secret primeExponentQ = new Secret();
    public Secret primeP = new Secret();
    public Secret primeQ = new Secret();
    public Secret privateExponent = new Secret();
    public PublicKey publicKey = new PublicKey();

    public app.bytes.ByteValue getOutputPrefix() { return app.bytes.ByteValue.copyFrom(new byte[0]); }

    public static class Secret {
        public Object value;
    }

    public static class PublicKey {
        public java.math.BigInteger modulus = java.math.BigInteger.ZERO;
        public RsaParameters parameters = new RsaParameters();
    }
}
