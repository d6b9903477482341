/*
 * Holds one String that cannot be reassigned; AppDataRecord logs appId in this form.
 */
package app.measurement.tasks;

public final class StringWrapper {
    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }
}
