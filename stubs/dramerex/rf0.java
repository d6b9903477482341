/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK); it lets the program compile and does nothing of its own. */
package dramerex;

import java.util.concurrent.atomic.AtomicBoolean;

public class rf0 {
    public final AtomicBoolean k = new AtomicBoolean();
    public kotlinx.coroutines.CoroutineScope b;

    public static void a(rf0 owner, String message) {
    }

    public static void a(rf0 owner, java.util.concurrent.atomic.AtomicInteger counter, int first, int second, int third) {
    }

    public static void b(rf0 owner) {
    }

    public static void b(rf0 owner, String message) {
    }

    public static void b$1(rf0 owner) {
    }

    public static android.net.Uri q;
    public String p;
    public final IntentStarter g = new IntentStarter();

    public static class IntentStarter {
        public void a(android.content.Intent intent) {
        }
    }
}
