/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package app.proto;

import com.google.crypto.tink.shaded.protobuf.OooO_2;

public class EdProto {
    public static class Builder {
        public Object Oooo0 = new EdProto();

        public void OooO0o0() {
        }

        public Object OooO0O0() {
            return Oooo0;
        }
    }

    public Object publicKey;
    public OooO_2 keyValue;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setPublicKey(EdProto message, Object publicKey) {
        message.publicKey = publicKey;
    }

    public static void setKeyValue(EdProto message, OooO_2 value) {
        message.keyValue = value;
    }

    public OooO_2 toByteString() {
        return keyValue != null ? keyValue : new OooO_2(new byte[0]);
    }
}
