/*
 * A standard ECParameterSpec that also carries a curve name.
 */
package crypto.ec.spec;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public final class NamedEcCurveSpec extends ECParameterSpec {
   public final String curveName;

   public NamedEcCurveSpec(String curveName, EllipticCurve curve, ECPoint generator, BigInteger order, BigInteger cofactor) {
      // BigInteger.intValue keeps only the low 32 bits, so a cofactor too large for an int is
      // truncated.
      super(curve, generator, order, cofactor.intValue());
      this.curveName = curveName;
   }
}
