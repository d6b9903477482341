/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package signature;

public class RsaPublicKeyProto extends keys.KeyProto {
    public static class Params { public Object getVariant() { return null; } }

    public Params getParams() { return new Params(); }
    public Integer getIdRequirement() { return null; }
}
