/*
 * Holds a scheduler, a runnable scheduler and a map of runnables that starts empty. TaskRunnable
 * type 0 logs under TAG and passes a session to scheduler.
 */
package app.scheduling;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.logging.TrackSelectionPolicy;

import app.sqlite.CacheMediaDataSource;

public final class DelayedWorkTracker
{
    public static final String TAG;
    public final CacheMediaDataSource runnableScheduler;
    public final HashMap runnables;
    public final ComposeCompat scheduler;
    
    public DelayedWorkTracker(@NonNull final ComposeCompat scheduler, @NonNull final CacheMediaDataSource runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap<>();
    }
    
    static {
        // TAG is built once, when the class loads, through TrackSelectionPolicy.createTag, so it
        // exists before any instance.
        TAG = TrackSelectionPolicy.createTag("DelayedWorkTracker");
    }
}
