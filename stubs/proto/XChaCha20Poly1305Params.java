/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package proto;

public class XChaCha20Poly1305Params {
    public static XChaCha20Poly1305Params parseFrom(com.google.crypto.tink.shaded.protobuf.OooO_2 value, com.google.crypto.tink.shaded.protobuf.OooOOOO_2 registry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException { return new XChaCha20Poly1305Params(); }

    public int getVersion() { return 0; }
    public int getKeySize() { return 0; }
}
