/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.proto;

public class AesCtrHmacKeyFormatProto {
    public static ProtoBuilder newBuilder() { return new ProtoBuilder(); }
    public static Object setAesCtrKeyFormat(Object... args) { return null; }
    public static Object setHmacKeyFormat(Object... args) { return null; }
    public Object toByteString(Object... args) { return null; }
}
