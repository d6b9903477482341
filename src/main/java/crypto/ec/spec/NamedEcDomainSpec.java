/*
 * An EcDomainSpec subtype that adds only its type; equality and hashing come from the parent.
 */
package crypto.ec.spec;

import java.math.BigInteger;

import ecmath.Curve;
import ecmath.Point;

public final class NamedEcDomainSpec extends EcDomainSpec {
   public NamedEcDomainSpec(Curve curve, Point generator, BigInteger order, BigInteger cofactor, byte[] seed) {
      super(curve, generator, order, cofactor, seed);
   }
}
