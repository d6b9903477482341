/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package app.aead;

public final class ChaChaKeys {
    public static app.common.SecureKey create(Object keyFormat, Object keyBytes, Integer outputPrefix) {
        return new app.common.SecureKey();
    }
}
