/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.measurement.tasks;

/** Where a consent setting came from, with its one-character code. */
public enum ConsentSource {
    UNSET('0'), MANIFEST('3'), INITIALIZATION('4'), API('5'), TCF('7');

    public final char code;

    ConsentSource(char code) { this.code = code; }
}
