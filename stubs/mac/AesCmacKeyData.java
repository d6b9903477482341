/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package mac;

public class AesCmacKeyData extends keys.KeyProto {
    public static class Builder {
        private com.google.android.gms.internal.cast.OooO0Oo_2 keyBytes;
        private Integer idRequirement;
        private AesCmacParameters parameters;

        public com.google.android.gms.internal.cast.OooO0Oo_2 getKeyBytes() { return keyBytes; }
        public void setKeyBytes(com.google.android.gms.internal.cast.OooO0Oo_2 keyBytes) { this.keyBytes = keyBytes; }
        public Integer getIdRequirement() { return idRequirement; }
        public void setIdRequirement(Integer idRequirement) { this.idRequirement = idRequirement; }
        public AesCmacParameters getParameters() { return parameters; }
        public void setParameters(AesCmacParameters parameters) { this.parameters = parameters; }
        public AesCmacKeyData build() { return new AesCmacKeyData(); }
    }
}
