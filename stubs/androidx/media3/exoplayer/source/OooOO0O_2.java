/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package androidx.media3.exoplayer.source;

public class OooOO0O_2 {
    public Object o00Ooo;
    public boolean o0ooOO0;
    public Callback OoooOo0;

    public interface Callback {
        void OooO0OO(OooOO0O_2 source);
    }
    public void OooOOO0() { }
}
