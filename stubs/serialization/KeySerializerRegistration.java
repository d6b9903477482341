/* Stand-in for an internal of a library the app had shrunk into its code (Tink), named by branches of ProtoSerializationAdapter that no job uses; it lets the program compile and does nothing of its own. */
package serialization;

import java.security.GeneralSecurityException;

public interface KeySerializerRegistration {
    interface Serializer {
        ProtoKey serializeKey(keys.KeyProto key) throws GeneralSecurityException;
    }
}
