/*
 * Immutable holder for one property: its name, origin, related event name, creation timestamp and
 * value. All fields are final and are set once in the constructor.
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;

public final class UserProperty {
    public final long creationTimestamp;
    public final String eventName;
    public final String name;
    public final String origin;
    public final Object value;

    public UserProperty(String name, String origin, String eventName, long creationTimestamp, Object value) {
        // name and eventName must be non-null and non-empty, or the constructor throws; origin and
        // value are not checked and may be null.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(eventName);
        this.name = name;
        this.origin = origin;
        this.eventName = eventName;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
    }
}
