/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of the merged samsung/pairing/SamsungPairingCrypto that no job uses; it does nothing of its own. */
package app.navigation.compose;

public class NavigationNavigator {
    public NavigationNavigator(navhost.HostController.Provider provider) { }
}
