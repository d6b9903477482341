/* Stand-in for the Mobile Ads SDK's version-keyed loader (shrunk name): no Play service answers here, so its queue stays empty. */
package dramerex;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class lt0 {
    public final BlockingQueue d = new LinkedBlockingQueue();

    public lt0(Context context, String packageName, String versionCode) {
    }
}
