/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package signature;

public class EcPublicKeyProto extends keys.KeyProto {
    public EcdsaParams getParams() { return new EcdsaParams(); }
    public java.security.spec.ECPoint getPoint() { return java.security.spec.ECPoint.POINT_INFINITY; }
    public com.google.crypto.tink.shaded.protobuf.OooO_2 getOutputPrefix() { return new com.google.crypto.tink.shaded.protobuf.OooO_2(new byte[0]); }
}
