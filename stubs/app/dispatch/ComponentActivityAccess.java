/* Stand-in for androidx.activity.ComponentActivity's private parts (its report-fully-drawn runnable, its result registry's callback, the super-call accessor of onBackPressed, the back-invoker observer), named by branches of the merged runnables that no job uses; they do nothing. */
package app.dispatch;

import androidx.activity.ComponentActivity;

public final class ComponentActivityAccess {
    public static class PendingRunnable {
        public Runnable runnable;
    }

    public static class ResultCallback {
        public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {}
    }

    public static void access$onBackPressed$s1027565324(ComponentActivity activity) {}

    public static void addObserverForBackInvoker(ComponentActivity activity, Object dispatcher) {}
}
