/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of app/core/EventRunnable that no job uses; it lets the program compile and does nothing. */
package androidx.media3.session;

public class OooOoO_2 {
    public void OooO0O0() { }
}
