/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3/ExoPlayer, Firebase, kotlinx.coroutines, AppLovin), named by branches of the merged app/core/ParamDispatcher (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package cynonix;

import com.google.crypto.tink.shaded.protobuf.OooO_2;
import com.google.crypto.tink.shaded.protobuf.OooOo0o_2;

public class RsaKeyFormatProto {
    public static OooOo0o_2.OooO00o_2 newBuilder() {
        return new OooOo0o_2.OooO00o_2(new RsaKeyFormatProto());
    }

    public static void setParams(RsaKeyFormatProto format, RsaParamsProto params) {}
    public static void setModulusSizeInBits(RsaKeyFormatProto format, int bits) {}
    public static void setPublicExponent(RsaKeyFormatProto format, OooO_2.OooO0o_2 exponent) {}

    public OooO_2 toByteString() {
        return new OooO_2(new byte[0]);
    }
}
