/* Stand-in for a Compose internal the app had shrunk into its code, named by app/ads/CenterOffsetPlacer (Kotlin's roundToInt), which no job uses; it rounds as roundToInt does. */
package app.math;

public final class Rounding {
    /** Rounds to the nearest int, halves up, as Kotlin's roundToInt. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }
}
