/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package jce;

public final class EngineFactory {
    public static final EngineFactory KEY_FACTORY = new EngineFactory();

    public final Strategy strategy = new Strategy();

    public static class Strategy {
        public Object getInstance(String algorithm) throws java.security.GeneralSecurityException {
            return java.security.KeyFactory.getInstance(algorithm);
        }
    }
}
