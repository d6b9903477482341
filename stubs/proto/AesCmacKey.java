/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package proto;

public class AesCmacKey {
    public static class Params { public int getTagSize() { return 0; } }

    public static AesCmacKey parseFrom(com.google.crypto.tink.shaded.protobuf.OooO_2 value, com.google.crypto.tink.shaded.protobuf.OooOOOO_2 registry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException { return new AesCmacKey(); }

    public int getVersion() { return 0; }
    public com.google.crypto.tink.shaded.protobuf.OooO_2 getKeyValue() { return new com.google.crypto.tink.shaded.protobuf.OooO_2(new byte[0]); }
    public Params getParams() { return new Params(); }
}
