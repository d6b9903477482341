package app.frame;

import android.view.Choreographer;

import java.util.concurrent.Executor;

import androidx.media3.common.util.Util;

/**
 * Frame executor: Executor implementation that delegates to different backing
 * mechanisms depending on the mode field.
 *
 * Mode 0: posts the runnable to a Choreographer as a frame callback
 * Other modes: hands the runnable to CommonUtils.post with a member of the media session target
 */
public final class FrameExecutor implements Executor {
    public final int mode;
    /**
     * In mode 0 the target must be a Choreographer, and in every other mode the session object. A
     * mismatch fails at the cast in execute.
     */
    public final Object target;

    public FrameExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            // The command does not run now. It runs on the next frame, on the thread that owns the
            // Choreographer.
            case 0:
                // Post the runnable as a Choreographer frame callback
                FrameRunnableCallback callback = new FrameRunnableCallback(command);
                ((Choreographer) target).postFrameCallback(callback);
                return;
            default:
                // Post the runnable through CommonUtils with the session's member
                androidx.media3.session.OooOOo_2 service = (androidx.media3.session.OooOOo_2) target;
                Util.postOrRun(service.OooOO0o, command);
                return;
        }
    }
}
