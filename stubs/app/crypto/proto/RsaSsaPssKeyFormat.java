/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.proto;

public class RsaSsaPssKeyFormat {
    public static app.proto.ProtoBuilder newBuilder() { return new app.proto.ProtoBuilder(); }

    public static void setParams(RsaSsaPssKeyFormat format, Object params) { }
    public static void setModulusSizeInBits(RsaSsaPssKeyFormat format, int bits) { }
    public static void setPublicExponent(RsaSsaPssKeyFormat format, com.google.crypto.tink.shaded.protobuf.OooO_2 exponent) { }

    public com.google.crypto.tink.shaded.protobuf.OooO_2 toByteString() { return new com.google.crypto.tink.shaded.protobuf.OooO_2(new byte[0]); }
}
