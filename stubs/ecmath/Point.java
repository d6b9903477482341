/* Stand-in for an internal of a library the app had shrunk into its code (Bouncy Castle's elliptic-curve point), named by crypto/ec/**, which no job uses; it does nothing. */
package ecmath;

public abstract class Point {
    public abstract static class Impl extends Point {
    }
}
