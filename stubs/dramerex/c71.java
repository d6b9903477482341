/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

public class c71 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
