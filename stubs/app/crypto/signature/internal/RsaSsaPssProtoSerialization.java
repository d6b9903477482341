/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.signature.internal;

public final class RsaSsaPssProtoSerialization {
    public interface EnumConverter { app.crypto.proto.OutputPrefixType toProtoEnum(app.crypto.signature.RsaSsaPssParameters.Variant variant); }

    public static final EnumConverter OUTPUT_PREFIX_TYPE_CONVERTER = variant -> app.crypto.proto.OutputPrefixType.RAW;

    public static Object toProtoParams(app.crypto.signature.RsaSsaPssParameters parameters) { return null; }
    public static com.google.crypto.tink.shaded.protobuf.OooO_2 encodeBigInteger(java.math.BigInteger value) { return new com.google.crypto.tink.shaded.protobuf.OooO_2(value.toByteArray()); }
}
