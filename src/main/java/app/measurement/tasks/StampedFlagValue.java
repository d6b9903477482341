/*
 * Holds a label and an enabled flag together with a time in milliseconds; nothing changes after
 * construction.
 */
package app.measurement.tasks;

/**
 * Associates a timestamped flag value.
 */
public final class StampedFlagValue {

	public final String label;
	public final boolean enabled; 
	public final long timeMillis;

	public StampedFlagValue(long timeMillis, boolean enabled, String label) {
		this.label = label;
		this.enabled = enabled;
		this.timeMillis = timeMillis;
	}
}
