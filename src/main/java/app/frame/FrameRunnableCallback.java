package app.frame;

import android.view.Choreographer;

/**
 * Frame callback that runs a Runnable when the frame it was posted for arrives.
 */
public final class FrameRunnableCallback implements Choreographer.FrameCallback {
    public final Runnable task;

    public FrameRunnableCallback(Runnable task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The frame time is ignored. Choreographer frame callbacks are one-shot, so the task runs
        // once per post.
        task.run();
    }
}
