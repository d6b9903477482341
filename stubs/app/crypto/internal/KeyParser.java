/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.internal;

public class KeyParser {
    public interface ParsingFunction {
        app.keys.Key parseKey(ProtoKeySerialization serialization) throws java.security.GeneralSecurityException;
    }
}
