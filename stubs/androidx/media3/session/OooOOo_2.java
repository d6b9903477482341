/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package androidx.media3.session;

public class OooOOo_2 {
    public void OooOo0() { }
}
