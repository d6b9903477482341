/* Stand-in for a Compose internal the app had shrunk into its code, named by the restart lambdas app/ads/ScaleSlotLambda, which no job uses; it holds nothing. */
package colors;

public class ScaleSpec {
}
