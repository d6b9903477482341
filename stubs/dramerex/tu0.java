/* Stand-in for an internal of the Google Mobile Ads SDK the app had shrunk into its code, named by ads/NativeAdLoader past its request checks; no ad network runs here, so it does nothing. */
package dramerex;

public class tu0 extends pu0 {
    public final String a;
    public final wd1 b;

    public tu0(String message, wd1 code) {
        a = message;
        b = code;
    }
}
