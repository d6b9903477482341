/* Stand-in for the Mobile Ads SDK's version-check holder (shrunk name): the app context, the executor and the delayed scheduler its retries use; nothing here creates one. */
package dramerex;

import android.content.Context;

import java.util.concurrent.Executor;

public class ot0 {
    public Context a;
    public Executor c;
    public Scheduler g;

    public interface Scheduler {
        void a(Runnable runnable, long delayMillis);
    }
}
