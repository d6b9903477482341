/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package signing;

public final class RsaMath {
    public interface Converter { Object convert(Object value); }

    public static final Converter VARIANT_CONVERTER = value -> value;

    public static proto.EcdsaPrivateKeyMessage toProto(signature.RsaPublicKeyProto key) { return new proto.EcdsaPrivateKeyMessage(); }
}
