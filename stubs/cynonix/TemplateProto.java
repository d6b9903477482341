/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3/ExoPlayer, Firebase, kotlinx.coroutines, AppLovin), named by branches of the merged app/core/ParamDispatcher (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package cynonix;

import com.google.crypto.tink.shaded.protobuf.OooO_2;

public class TemplateProto {
    private String typeUrl = "";
    private OooO_2 value = new OooO_2(new byte[0]);
    private Object outputPrefixType;

    public String getTypeUrl() { return typeUrl; }
    public OooO_2 getValue() { return value; }
    public Object getOutputPrefixType() { return outputPrefixType; }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final TemplateProto template = new TemplateProto();

        public void setTypeUrl(String typeUrl) { template.typeUrl = typeUrl; }
        public void setValue(OooO_2 value) { template.value = value; }
        public void setOutputPrefixType(Object type) { template.outputPrefixType = type; }

        public TemplateProto build() {
            return template;
        }
    }
}
