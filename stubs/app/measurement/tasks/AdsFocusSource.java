/* Stand-in for an internal of a library the app had shrunk into its code (a marker interface the merged classes implement); it lets the program compile and does nothing of its own. */
package app.measurement.tasks;

public interface AdsFocusSource {
}
