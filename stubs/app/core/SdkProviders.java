/* Stand-in for an internal of the Google Mobile Ads SDK the app had shrunk into its code, named by ads/NativeAdLoader past its request checks; no ad network runs here, so it does nothing. */
package app.core;

public class SdkProviders {
    public static final Object sharedProvider = new Object();
}
