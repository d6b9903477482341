/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.enums;

public class ProtoEnums {
    public static final Converter HASH_TYPES = new Converter();
    public static final Converter VARIANTS = new Converter();

    public static class Converter {
        public Object fromProto(Object value) { return null; }
    }
}
