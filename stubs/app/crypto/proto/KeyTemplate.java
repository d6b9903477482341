/* Stand-in for an internal of Tink as the app had shrunk it into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.OooO_2;

public class KeyTemplate {
    private String typeUrl;
    private OooO_2 value;
    private OutputPrefixType outputPrefixType;

    public String getTypeUrl() { return typeUrl; }
    public OooO_2 getValue() { return value; }
    public OutputPrefixType getOutputPrefixType() { return outputPrefixType; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private final KeyTemplate template = new KeyTemplate();

        public Builder setTypeUrl(String typeUrl) { template.typeUrl = typeUrl; return this; }
        public Builder setValue(OooO_2 value) { template.value = value; return this; }
        public Builder setOutputPrefixType(OutputPrefixType type) { template.outputPrefixType = type; return this; }
        public KeyTemplate build() { return template; }
    }
}
