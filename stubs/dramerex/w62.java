/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' native-ad source with its coroutine scope), named by app/core/NativeAdLoader, which no job uses; it does nothing. */
package dramerex;

public class w62 {
    public Object c;
}
