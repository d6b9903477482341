// Stand-in for a renamed Tink parameters-serializer internal whose function ParamDispatcher implements.
package app.crypto.internal;

import java.security.GeneralSecurityException;

public final class ParamsSerializer {
    public interface SerializeFunction {
        ProtoParamsSerialization serializeParameters(app.security.core.CryptoParameters parameters) throws GeneralSecurityException;
    }
}
