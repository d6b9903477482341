/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package app.serialization;

import com.google.crypto.tink.shaded.protobuf.OooO_2;

public class ParamsHolder {
    public static class Key {
        public String typeUrl = "";
        public OooO_2 value;
        public Object outputPrefixType;
    }

    public Key key = new Key();
}
