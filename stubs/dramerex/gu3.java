/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class gu3 {
    public final Object a, b, c;

    public gu3(Object a, Object b, Object c) { this.a = a; this.b = b; this.c = c; }
}
