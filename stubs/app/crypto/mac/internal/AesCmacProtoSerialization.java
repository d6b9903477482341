/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.mac.internal;

public final class AesCmacProtoSerialization {
    public static app.crypto.mac.AesCmacParameters.Variant toVariant(app.crypto.proto.OutputPrefixType type) { return new app.crypto.mac.AesCmacParameters.Variant(); }
}
