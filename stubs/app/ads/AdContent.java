/* Stand-in for a Compose internal the app had shrunk into its code, named by app/compose/content/ComposeLayoutInvoker, which no job uses; it holds nothing. */
package app.ads;

public class AdContent {
}
