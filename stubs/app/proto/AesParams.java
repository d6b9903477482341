/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package app.proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.OooOOOO_2;
import com.google.crypto.tink.shaded.protobuf.OooO_2;

public class AesParams {
    public static class Params {
        public int ivSize;
        public int tagSize;
        public Object hash;
    }

    public static class KeyFormat {
        public int version;
        public int keySize;
        public Params params = new Params();
    }

    public KeyFormat hmacKeyFormat = new KeyFormat();
    public KeyFormat aesCtrKeyFormat = new KeyFormat();

    public static AesParams parseFrom(OooO_2 value, OooOOOO_2 registry) throws InvalidProtocolBufferException {
        return new AesParams();
    }
}
