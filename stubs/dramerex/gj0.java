/* Stand-in for an internal of the Google Mobile Ads SDK the app had shrunk into its code, named by ads/NativeAdLoader past its request checks; no ad network runs here, so it does nothing. */
package dramerex;

public class gj0 {
    private final Object a;

    public gj0(Object factory) {
        a = factory;
    }

    public Object get() { return a; }
}
