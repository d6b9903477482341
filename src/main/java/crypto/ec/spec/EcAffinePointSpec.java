/*
 * A mutable holder for x and y coordinates, passed as algorithm parameters.
 */
package crypto.ec.spec;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

public final class EcAffinePointSpec implements AlgorithmParameterSpec {
   public BigInteger x;
   public BigInteger y;
}
