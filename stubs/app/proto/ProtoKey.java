/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.proto;

/** A parsed key message as the proto stand-ins hand it out. */
public class ProtoKey {
    public int getVersion() { return 0; }
    public ProtoBytes getKeyValue() { return new ProtoBytes(); }
    public Params getParams() { return new Params(); }

    public static class ProtoBytes {
        public int size() { return 0; }
        public byte[] OooOoOO() { return new byte[0]; }
    }

    public static class Params {
        public int getTagSize() { return 0; }
        public Object getHash() { return null; }
    }
}
