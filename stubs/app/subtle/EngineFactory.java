/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.subtle;

public class EngineFactory {
    public static final Engine KEY_FACTORY = new Engine();
    public static final Engine SIGNATURE = new Engine();

    public static class Engine {
        public final Policy policy = new Policy();
    }

    public static class Policy {
        public <T> T getInstance(String algorithm) throws java.security.GeneralSecurityException {
            throw new java.security.NoSuchAlgorithmException(algorithm);
        }
    }
}
