/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, DI); it lets the program compile. */
package app.state;

public class StateSnapshot {
    public long getId() { return 0L; }
}
