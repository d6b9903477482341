/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

/** Builder of a shrunk protobuf-lite message: b() prepares the message held in b, a() returns it. */
public class LiteBuilder {
    public Object b;

    public void b() {
    }

    public Object a() {
        return b;
    }
}
