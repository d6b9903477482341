/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.aead;

public class XAesGcmKey extends app.keys.Key {
    public static XAesGcmKey create(XAesGcmParameters parameters, com.google.android.gms.internal.cast.OooO0Oo_2 keyBytes, Integer idRequirement) { return new XAesGcmKey(); }
}
