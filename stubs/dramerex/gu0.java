/* Stand-in for an internal of the Google Mobile Ads SDK the app had shrunk into its code, named by ads/NativeAdLoader past its request checks; no ad network runs here, so it does nothing. */
package dramerex;

public class gu0 {
    public static Object a() { return new db0(); }

    public static final gu0 a = new gu0();
}
