/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package aead;

public class KmsEnvelopeAeadParameters extends crypto.CryptoParameters {
    public static KmsEnvelopeAeadParameters create(proto.KmsEnvelopeAeadKeyFormat format, Object outputPrefixType) { return new KmsEnvelopeAeadParameters(); }
}
