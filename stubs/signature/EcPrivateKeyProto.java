/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package signature;

public class EcPrivateKeyProto extends keys.KeyProto {
    public EcPublicKeyProto getPublicKey() { return new EcPublicKeyProto(); }
    public SecretBigInteger getPrivateValue() { return new SecretBigInteger(java.math.BigInteger.ZERO); }
    public Integer getIdRequirement() { return null; }
}
