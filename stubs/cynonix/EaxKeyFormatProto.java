/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3/ExoPlayer, Firebase, kotlinx.coroutines, AppLovin), named by branches of the merged app/core/ParamDispatcher (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package cynonix;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.OooO_2;

public class EaxKeyFormatProto {
    public static EaxKeyFormatProto parseFrom(OooO_2 value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new EaxKeyFormatProto();
    }

    public int getKeySize() { return 0; }

    public Params getParams() { return new Params(); }

    public static class Params {
        public int getIvSize() { return 0; }
    }
}
