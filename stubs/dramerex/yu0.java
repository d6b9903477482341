/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

/** A failed result with its cause and a code. */
public class yu0 {
    public final Throwable a;
    public final int b;

    public yu0(Throwable cause, int code) {
        a = cause;
        b = code;
    }
}
