/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.serialization;

public class KeyParser {
    public interface Parser {
        app.keys.Key parseKey(SerializedKey serialization) throws java.security.GeneralSecurityException;
    }
}
