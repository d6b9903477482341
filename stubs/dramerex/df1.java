/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' native-ad load task), named by app/core/NativeAdLoader, which no job uses; it does nothing. */
package dramerex;

public class df1 {
    public df1(w62 source, Object completion, int flags) {
    }
}
