/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.aead;

public final class LegacyKmsAeadProtoSerialization {
    public static LegacyKmsAeadParameters.Variant toVariant(app.crypto.proto.OutputPrefixType type) { return new LegacyKmsAeadParameters.Variant(); }
}
