/*
 * Holds a curve, a base point and an order, with the cofactor always set to
 * EcConstants.DEFAULT_COFACTOR rather than taken from the caller.
 */
package crypto.ec.params;

import java.math.BigInteger;

import ecmath.Curve;
import ecmath.EcConstants;
import ecmath.Point;

public final class EcDomainKey implements EcConstants {
   public final BigInteger order;
   public final Curve.Impl curve;
   public final Point.Impl point;
   public final BigInteger cofactor;

   public EcDomainKey(Curve.Impl curve, Point.Impl point, BigInteger order) {
      this.curve = curve;
      this.point = point;
      this.order = order;
      this.cofactor = EcConstants.DEFAULT_COFACTOR;
   }
}
