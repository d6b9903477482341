/* Stand-in for a renamed Compose animation internal (the fling spline's linear interpolation) that ads/mediation/FlingCurve calls as AdPlacement.DispatchingCallback.interpolate. */
package app.core;

public class AdPlacement {
    public static class DispatchingCallback {
        /** The value at t on the line through (x, value) with the given slope. */
        public static float interpolate(float t, float x, float slope, float value) {
            return value + (t - x) * slope;
        }
    }
}
