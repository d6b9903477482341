// Stand-in for a renamed Tink primitive-constructor internal whose function ParamDispatcher implements.
package app.crypto.internal;

import java.security.GeneralSecurityException;

public final class PrimitiveFactory {
    public interface ConstructFunction {
        Object constructPrimitive(app.keys.KeyMaterial keyMaterial) throws GeneralSecurityException;
    }
}
