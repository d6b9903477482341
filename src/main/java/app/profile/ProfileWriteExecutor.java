package app.profile;

import java.util.concurrent.Executor;

// Runs each task at once on the calling thread, so the profile is written on the worker
// thread that ProfileInstallTask runs on.
public final class ProfileWriteExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
