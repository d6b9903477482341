/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.aead;

public class XAesGcmParameters extends app.crypto.Parameters {
    public static class Variant { }

    public static XAesGcmParameters create(Variant variant, int saltSize) { return new XAesGcmParameters(); }
}
