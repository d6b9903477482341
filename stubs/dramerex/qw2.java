/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

public class qw2 {
    public static final qw2 NATIVE = new qw2();
}
