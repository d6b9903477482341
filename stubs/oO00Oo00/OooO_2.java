/* Stand-in for Kotlin's ranges helper under its shrunk name (coerceIn for floats), as ads/mediation/FlingCurve calls it. */
package oO00Oo00;

public class OooO_2 {
    public static float OooO0oO(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }
}
