/*
 * Gson serializer that turns a FloatBits.Kind into the text "NAME (code)"; for example, a constant
 * FOO with code 2 becomes "FOO (2)".
 */
package ads.core;

import com.google.gson.OooOO0O_2;
import com.google.gson.OooOO0o_2;

public final class ResponseInfoSerializer implements OooOO0o_2 {
    @Override
    public final OooOO0O_2 OooO00o(Object obj) {
        FloatBits.Kind kind = (FloatBits.Kind) obj;
        return new OooOO0O_2(kind.name().concat(" (").concat(String.valueOf(kind.code).concat(")")));
    }
}
