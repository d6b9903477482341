/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.signature;

public class RsaParameters {
    public java.math.BigInteger publicExponent = java.math.BigInteger.ZERO;
    public Object hashType;
    public Variant variant;

    public static class Variant {
        public static final Variant LEGACY = new Variant();
    }
}
