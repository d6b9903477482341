/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package app.ui;

public class ComparedValues {
    public Object left;
    public Object right;
}
