/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package jce;

public final class EllipticCurves {
    public static java.security.spec.ECParameterSpec curveSpec(Object curve) { return null; }
}
