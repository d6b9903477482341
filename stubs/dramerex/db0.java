/* Stand-in for an internal of the Google Mobile Ads SDK the app had shrunk into its code, named by ads/NativeAdLoader past its request checks; no ad network runs here, so it does nothing. */
package dramerex;

public class db0 {
    public static class Graph {
        public Object u0, h, t, M0, u, S3, G, d, z0, b0;
    }

    public final gj0 h3 = new gj0(new of1());
    public final Graph c = new Graph();
}
