/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class w53 {
    public final Checker c = new Checker();
    public final vi3 d = new vi3();

    public static class Checker {
        public boolean b(rm2 metadata) {
            return false;
        }
    }

    public final EngineHolder a = new EngineHolder();

    public static class EngineHolder {
        public cm1 a() {
            return null;
        }
    }
}
