/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.proto;

public class KeyDataProto {
    public enum EdKeyType { UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE }

    public static class KeyMaterialType {
        public static final KeyMaterialType SYMMETRIC = new KeyMaterialType();

        public KeyMaterialType(Object... args) { }
    }
}
