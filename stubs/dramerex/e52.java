/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads), named by app/core/InterstitialShower, which no job uses; it does nothing. */
package dramerex;

public class e52 {
}
