/* Stand-in for a Compose internal the app had shrunk into its code, named by app/ads/ComposableCall5, which no job uses; it holds nothing. */
package app.ads;

public class AnimSpec {
}
