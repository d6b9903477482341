/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package focusing;

public class FocusHolder {
    public focus.FocusNode node;
}
