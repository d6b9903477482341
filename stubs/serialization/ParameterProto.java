/* Stand-in for an internal of a library the app had shrunk into its code (Tink), named by branches of ProtoSerializationAdapter that no job uses; it lets the program compile and does nothing of its own. */
package serialization;

import com.google.crypto.tink.shaded.protobuf.OooO_2;

public class ParameterProto {
    public static class Template {
        public String typeUrl = "";
        public OooO_2 value;
        public Object outputPrefixType;
    }

    public Template proto = new Template();
}
