/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.internal;

public class KeySerializer {
    public interface SerializingFunction {
        ProtoKeySerialization serializePublicKey(app.keys.Key key) throws java.security.GeneralSecurityException;
    }
}
