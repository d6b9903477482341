/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package aead;

public class AesGcmSivParameters extends crypto.CryptoParameters {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private Object variant;

        public Builder setKeySize(int size) { return this; }
        public Object getVariant() { return variant; }
        public void setVariant(Object variant) { this.variant = variant; }
        public AesGcmSivParameters build() { return new AesGcmSivParameters(); }
    }
}
