/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads), named by the forwarding ad-session classes of app/core, which no job uses; it does nothing. */
package dramerex;

public class ri {
}
