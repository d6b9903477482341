/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of the merged samsung/pairing/SamsungPairingCrypto that no job uses; it does nothing of its own. */
package navhost;

public class HostController {
    public final Impl impl = new Impl();

    public HostController(android.content.Context context) { }

    public static class Impl {
        public final Provider navigatorProvider = new Provider();
    }

    public static class Provider {
        public void addNavigator(Object navigator) { }
    }
}
