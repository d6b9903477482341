/* Stand-in for a renamed Compose animation internal (a value read at a fraction) that app/ads/Fraction*Lambda ask; named by no job of the app. */
package geometry;

public interface FractionSource {
    Object valueAt(float fraction);
}
