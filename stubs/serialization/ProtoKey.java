/* Stand-in for an internal of a library the app had shrunk into its code (Tink), named by branches of ProtoSerializationAdapter that no job uses; it lets the program compile and does nothing of its own. */
package serialization;

import com.google.crypto.tink.shaded.protobuf.OooO_2;

public class ProtoKey {
    public String typeUrl;
    public OooO_2 value;
    public Object materialType;
    public Object outputPrefixType;
    public Integer idRequirement;

    public static ProtoKey create(String typeUrl, OooO_2 value, Object materialType, Object outputPrefixType, Integer idRequirement) {
        ProtoKey key = new ProtoKey();
        key.typeUrl = typeUrl;
        key.value = value;
        key.materialType = materialType;
        key.outputPrefixType = outputPrefixType;
        key.idRequirement = idRequirement;
        return key;
    }
}
