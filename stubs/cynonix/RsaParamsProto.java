/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3/ExoPlayer, Firebase, kotlinx.coroutines, AppLovin), named by branches of the merged app/core/ParamDispatcher (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package cynonix;

import com.google.crypto.tink.shaded.protobuf.OooOo0o_2;

public class RsaParamsProto {
    public static OooOo0o_2.OooO00o_2 newBuilder() {
        return new OooOo0o_2.OooO00o_2(new RsaParamsProto());
    }

    public static void setHashType(RsaParamsProto params, HashTypeProto hashType) {}
}
