/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.proto;

public class HmacKeyFormatProto {
    public static ProtoBuilder newBuilder() { return new ProtoBuilder(); }
    public static Object setKeySize(Object... args) { return null; }
    public static Object setParams(Object... args) { return null; }
}
