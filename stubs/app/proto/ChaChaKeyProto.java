/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.proto;

public class ChaChaKeyProto {
    public static ProtoBuilder newBuilder() { return new ProtoBuilder(); }
    public static Object setKeyValue(Object... args) { return null; }
    public Object toByteString(Object... args) { return null; }
}
