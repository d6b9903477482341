/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.internal;

import app.crypto.proto.KeyData;
import app.crypto.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.OooO_2;

public final class ProtoKeySerialization {
    private final String typeUrl;
    private final OooO_2 value;
    private final OutputPrefixType outputPrefixType;
    private final Integer idRequirement;

    private ProtoKeySerialization(String typeUrl, OooO_2 value, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    public static ProtoKeySerialization create(String typeUrl, OooO_2 value, KeyData.KeyMaterialType type, OutputPrefixType outputPrefixType, Integer idRequirement) {
        return new ProtoKeySerialization(typeUrl, value, outputPrefixType, idRequirement);
    }

    public String getTypeUrl() { return typeUrl; }
    public OooO_2 getValue() { return value; }
    public OutputPrefixType getOutputPrefixType() { return outputPrefixType; }
    public Integer getIdRequirement() { return idRequirement; }
}
