/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package proto;

public class EcdsaPrivateKeyMessage {
    public static app.proto.ProtoBuilder newBuilder() { return new app.proto.ProtoBuilder(); }
    public static void setPublicKey(EcdsaPrivateKeyMessage message, Object publicKey) { }
    public static void setKeyValue(EcdsaPrivateKeyMessage message, com.google.crypto.tink.shaded.protobuf.OooO_2 value) { }

    public com.google.crypto.tink.shaded.protobuf.OooO_2 toByteString() { return new com.google.crypto.tink.shaded.protobuf.OooO_2(new byte[0]); }
}
