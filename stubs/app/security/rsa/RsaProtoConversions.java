/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3/ExoPlayer, Firebase, kotlinx.coroutines, AppLovin), named by branches of the merged app/core/ParamDispatcher (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.security.rsa;

import com.google.crypto.tink.shaded.protobuf.OooO_2;

import cynonix.HashTypeProto;

import java.math.BigInteger;

public class RsaProtoConversions {
    public static final Converter<HashTypeProto> hashTypes = new Converter<>();
    public static final Converter<Object> outputPrefixes = new Converter<>();

    public static OooO_2.OooO0o_2 encodeBigInteger(BigInteger value) {
        return new OooO_2.OooO0o_2(value.toByteArray());
    }

    public static class Converter<P> {
        public P toProto(Object value) {
            return null;
        }
    }
}
