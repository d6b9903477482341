/*
 * A mutable x, y, z coordinate triple with exact field-by-field equality.
 */
package crypto.ec.spec;

import java.math.BigInteger;

public final class EcProjectivePoint {
   public BigInteger z;
   public BigInteger x;
   public BigInteger y;

   @Override
   public final boolean equals(Object other) {
      boolean isPoint = other instanceof EcProjectivePoint;
      boolean result = true;
      if (isPoint) {
         EcProjectivePoint point = (EcProjectivePoint)other;
         // Coordinates are compared as stored, so two triples that are scalar multiples of each
         // other are not equal. Any null field throws.
         if (this.z.equals(point.z) && this.x.equals(point.x) && this.y.equals(point.y)) {
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      // XOR of the three field hashes, matching the fields used by equals.
      return this.z.hashCode() ^ this.x.hashCode() ^ this.y.hashCode();
   }
}
