/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.signature;

public class EcdsaPublicKey extends app.keys.Key {
    public static class Parameters extends app.crypto.Parameters {
        public static class Variant { }
        public Variant getVariant() { return null; }
    }

    public Parameters getParameters() { return new Parameters(); }
    public Integer getIdRequirement() { return null; }
}
