/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.aead;

public class AesGcmKey extends app.keys.Key {
    public static class Builder {
        private com.google.android.gms.internal.cast.OooO0Oo_2 keyBytes;
        private Integer idRequirement;
        private AesGcmParameters parameters;

        public com.google.android.gms.internal.cast.OooO0Oo_2 getKeyBytes() { return keyBytes; }
        public void setKeyBytes(com.google.android.gms.internal.cast.OooO0Oo_2 keyBytes) { this.keyBytes = keyBytes; }
        public Integer getIdRequirement() { return idRequirement; }
        public void setIdRequirement(Integer idRequirement) { this.idRequirement = idRequirement; }
        public AesGcmParameters getParameters() { return parameters; }
        public void setParameters(AesGcmParameters parameters) { this.parameters = parameters; }
        public AesGcmKey build() { return new AesGcmKey(); }
    }
}
