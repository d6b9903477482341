/* Stand-in for Kotlin's Duration under a renamed package, named by app/core/ExperimentConfig (the ad SDK's flag reader, which no job uses); rawValue holds milliseconds. */
package time;

public final class Duration {
    public static final Companion Companion = new Companion();

    public final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    public static final class Companion {
    }
}
