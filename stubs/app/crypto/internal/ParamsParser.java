// Stand-in for a renamed Tink parameters-parser internal whose function ParamDispatcher implements.
package app.crypto.internal;

import java.security.GeneralSecurityException;

public final class ParamsParser {
    public interface ParseFunction {
        app.security.core.CryptoParameters parseParameters(ProtoParamsSerialization serialization) throws GeneralSecurityException;
    }
}
