/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.proto;

public class AesGcmKey {
    public static AesGcmKey parseFrom(com.google.crypto.tink.shaded.protobuf.OooO_2 value, com.google.crypto.tink.shaded.protobuf.OooOOOO_2 registry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException { return new AesGcmKey(); }

    public int getVersion() { return 0; }
    public com.google.crypto.tink.shaded.protobuf.OooO_2 getKeyValue() { return new com.google.crypto.tink.shaded.protobuf.OooO_2(new byte[0]); }
}
