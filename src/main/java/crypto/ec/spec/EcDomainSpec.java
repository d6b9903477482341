/*
 * Carries elliptic-curve domain parameters (curve, generator, order and cofactor) as an
 * AlgorithmParameterSpec, with value equality over part of them.
 */
package crypto.ec.spec;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

import ecmath.Curve;
import ecmath.Point;

public class EcDomainSpec implements AlgorithmParameterSpec {
   public final BigInteger cofactor;
   public final Curve curve;
   public final Point generator;
   public final BigInteger order;

   public EcDomainSpec(Curve curve, Point generator, BigInteger order, BigInteger cofactor, byte[] seed) {
      this.curve = curve;
      this.generator = generator;
      this.order = order;
      this.cofactor = cofactor;
   }

   // Only the curve and the generator take part in equality
   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Because the test is instanceof, a NamedEcDomainSpec and a plain EcDomainSpec with the same
      // curve and generator compare equal.
      if (!(other instanceof EcDomainSpec)) {
         result = false;
      } else {
         EcDomainSpec spec = (EcDomainSpec)other;
         Curve otherCurve = spec.curve;
         // Two specs that differ only in order or cofactor are still equal. Both fields are
         // dereferenced, so a null curve or generator throws here.
         result = this.curve.equals(otherCurve) && this.generator.equals(spec.generator);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Uses the same two fields as equals, so equal specs always hash alike.
      return this.generator.hashCode() ^ this.curve.hashCode();
   }
}
