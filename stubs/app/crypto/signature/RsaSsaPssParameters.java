/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.signature;

public class RsaSsaPssParameters extends app.crypto.Parameters {
    public static class Variant { }

    public int getModulusSizeBits() { return 0; }
    public java.math.BigInteger getPublicExponent() { return java.math.BigInteger.ZERO; }
    public Variant getVariant() { return null; }
}
