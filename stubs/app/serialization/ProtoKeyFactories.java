/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package app.serialization;

import app.common.SecureKey;
import java.security.GeneralSecurityException;

public interface ProtoKeyFactories {
    interface ProtoKeyFactory {
        SecureKey parseChaCha20Key(EdPayload holder) throws GeneralSecurityException;

        Object createPrimitive(SecureKey key) throws GeneralSecurityException;
    }
}
