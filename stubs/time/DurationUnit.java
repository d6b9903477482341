/* Stand-in for Kotlin's DurationUnit under a renamed package, named by app/core/ExperimentConfig (the ad SDK's flag reader, which no job uses). */
package time;

import java.util.concurrent.TimeUnit;

public enum DurationUnit {
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS);

    public final TimeUnit timeUnit;

    DurationUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
