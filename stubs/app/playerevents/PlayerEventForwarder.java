/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged runnables app/core/TaskRunnable and TaskRunnable3 that no job uses; it lets the program compile and does nothing. */
package app.playerevents;

public class PlayerEventForwarder {
    public com.google.android.exoplayer2.OooOO0_2.OooO0O0_2 listener;
}
