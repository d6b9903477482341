/* Stand-in for an internal of the Google Mobile Ads SDK the app had shrunk into its code (an ad signal), the element type of ads/identifiers/AdRequest's adSignals; no ad network runs here. */
package dramerex;

public class tz2 {
}
