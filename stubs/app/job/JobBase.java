/* Stand-in for a kotlinx.coroutines internal (JobSupport's parent-handle field) the app had shrunk into its code; only CaptureHandler's unused fold case names it; it finds no parent. */
package app.job;

public abstract class JobBase {
    public static final Updater parentHandleUpdater = new Updater();

    public static final class Updater {
        public Object get(Object job) {
            return null;
        }
    }
}
