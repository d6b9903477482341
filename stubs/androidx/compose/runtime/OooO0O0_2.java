/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs, window embedding); it lets the program compile. */
package androidx.compose.runtime;

public class OooO0O0_2 {
    public Object OoooO0() { return null; }
}
