/* Stand-in for a Compose internal the app had shrunk into its code, named by the restart lambdas app/ads/StringLongContent, which no job uses; it holds nothing. */
package app.source;

public class ActionSource {
}
