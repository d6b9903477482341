/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of the merged samsung/pairing/SamsungPairingCrypto that no job uses; it does nothing of its own. */
package app.functions;

public class LazyListSpec {
    public int major;
    public int minor;
    public int unit;
}
