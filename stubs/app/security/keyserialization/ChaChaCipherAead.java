/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3/ExoPlayer, Firebase, kotlinx.coroutines, AppLovin), named by branches of the merged app/core/ParamDispatcher (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.security.keyserialization;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public class ChaChaCipherAead {
    public static Cipher cipherInstance() throws GeneralSecurityException {
        return Cipher.getInstance("ChaCha20-Poly1305");
    }
}
