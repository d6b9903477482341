/* Stand-in for an internal of a library the app had shrunk into its code, named by a branch of app/core/ActionRunnable that no job uses; it does nothing. */
package app.core;

public class DebugLog {
    public final int mode;

    public DebugLog(int mode) {
        this.mode = mode;
    }
}
