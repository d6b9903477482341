/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.proto;

public class KmsAeadKey {
    public static class Params { public String getKeyUri() { return ""; } }

    public static KmsAeadKey parseFrom(com.google.crypto.tink.shaded.protobuf.OooO_2 value, com.google.crypto.tink.shaded.protobuf.OooOOOO_2 registry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException { return new KmsAeadKey(); }

    public int getVersion() { return 0; }
    public Params getParams() { return new Params(); }
}
