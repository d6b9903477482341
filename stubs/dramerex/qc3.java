/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class qc3 {
    public final Store a = new Store();
    public final vi3 d = new vi3();

    public static class Store {
        public futures.ChainedFuture a(rm2 metadata) {
            return null;
        }
    }
}
