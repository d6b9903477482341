/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package signing;

public final class EcCurves {
    public static int sizeOf(Object curve) { return 0; }
    public static Object toPublicKeyProto(signature.EcPublicKeyProto key) { return null; }
    public static Object toOutputPrefixType(Object variant) { return null; }
}
