/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.signature.internal;

public final class EcdsaProtoSerialization {
    public static app.crypto.proto.RsaSsaPssKeyFormat toProtoPublicKey(app.crypto.signature.EcdsaPublicKey key) { return new app.crypto.proto.RsaSsaPssKeyFormat(); }
    public static app.crypto.proto.OutputPrefixType toOutputPrefixType(app.crypto.signature.EcdsaPublicKey.Parameters.Variant variant) { return app.crypto.proto.OutputPrefixType.RAW; }
}
