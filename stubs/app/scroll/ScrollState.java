/* Stand-in for a Compose internal the app had shrunk into its code, named by the restart lambdas app/ads/{ContentWrapper,OptionalContent}, which no job uses; it holds nothing. */
package app.scroll;

public class ScrollState {
}
