/*
 * Reads two settings through the inherited lookup a(key, default, kind). The JS engine full-load
 * timeout falls back to sixty seconds and is returned as the Duration's raw long value. The
 * experiment id falls back to the empty string.
 */
package app.core;

import dramerex.go;

import time.Duration;
import time.DurationUnit;

public final class ExperimentConfig extends go {
    public final long getJsEngineFullLoadTimeoutMillis() {
        Duration.Companion companion = Duration.Companion;
        return ((Duration) a("gads:js_eng_full_load:timeout_millis", DurationUtils.durationOrDefault(60, DurationUnit.SECONDS, "gads:js_eng_full_load:timeout_millis"), go.j)).rawValue;
    }

    public ExperimentConfig(ParamsContainer paramsContainer) {
        super(paramsContainer);
    }

    public final String getExperimentId() {
        return (String) a("gads:sdk_core_constants:experiment_id", "", go.o);
    }
}
