/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' failed result with its exception), named by app/core/AdResultMapper, which no job uses; it does nothing. */
package dramerex;

public class qu0 {
    public final Throwable c;

    public qu0(Throwable cause) {
        c = cause;
    }
}
