/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

public class b71 {
    public b71(Object a, Object clock, Object request, String requestId, boolean flag, Object b, Object c, Object d, Object e) {
    }
}
