/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package signature;

public class EcdsaParams {
    public static class Variant { public static final Variant LEGACY = new Variant(); }

    public Object getCurve() { return null; }
    public Object getHash() { return null; }
    public Object getEncoding() { return null; }
    public Object getVariant() { return null; }
}
