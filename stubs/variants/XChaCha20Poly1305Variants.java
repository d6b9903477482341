/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package variants;

public final class XChaCha20Poly1305Variants {
    public static Object fromProto(Object outputPrefixType) { return outputPrefixType; }
}
