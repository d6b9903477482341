/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package aead;

public class XChaCha20Poly1305Parameters extends crypto.CryptoParameters {
    public XChaCha20Poly1305Parameters(Object variant) { }
}
