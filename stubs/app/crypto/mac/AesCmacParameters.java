/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.mac;

public class AesCmacParameters extends app.crypto.Parameters {
    public static class Variant { }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private Variant variant;

        public Builder setKeySizeBytes(int size) { return this; }
        public Builder setTagSizeBytes(int size) { return this; }
        public Variant getVariant() { return variant; }
        public void setVariant(Variant variant) { this.variant = variant; }
        public AesCmacParameters build() { return new AesCmacParameters(); }
    }
}
