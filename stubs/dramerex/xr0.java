/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads), named by app/core/ViewEffectFactory, which no job uses; it does nothing. */
package dramerex;

public class xr0 {
}
