/* Stand-in for an internal of the Google Mobile Ads SDK the app had shrunk into its code, named by ads/NativeAdLoader past its request checks; no ad network runs here, so it does nothing. */
package dramerex;

public class hb1 {
    public final Object a;

    private hb1(Object value) {
        a = value;
    }

    public static hb1 a(Object value) { return new hb1(value); }
}
