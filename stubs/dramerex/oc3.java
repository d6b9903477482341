/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class oc3 {
    public final Store a = new Store();

    public static class Store {
        public void a(rm2 request, byte[] data, byte[] signature) {
        }

        public rm2 a(int kind) {
            return null;
        }
    }
}
