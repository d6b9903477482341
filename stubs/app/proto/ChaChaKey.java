/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package app.proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.OooOOOO_2;
import com.google.crypto.tink.shaded.protobuf.OooO_2;

public class ChaChaKey {
    public int version;
    public OooO_2 keyValue;

    public static ChaChaKey parseFrom(OooO_2 value, OooOOOO_2 registry) throws InvalidProtocolBufferException {
        ChaChaKey key = new ChaChaKey();
        key.keyValue = value;
        return key;
    }
}
