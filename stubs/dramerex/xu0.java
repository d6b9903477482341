/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

/** A successful result. */
public class xu0 {
    public final Object a;

    public xu0(Object value) {
        a = value;
    }
}
