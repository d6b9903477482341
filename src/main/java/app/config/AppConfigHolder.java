/*
 * Holds process-wide static state: an application Context, a lazily resolved cache directory path
 * and a lazily built configuration service. getCacheDir returns null if the directory cannot be
 * resolved, for example while context is still unset.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.zb.ycx.ea;
import com.bytedance.sdk.openadsdk.oty.sya;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class AppConfigHolder {
    public static Context context;
    public static String cacheDir;
    public static ea configService;

    public static ea getConfig() {
        if (configService == null) {
            ea.ycx builder = new ea.ycx("v_config");
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Each of the three builder settings gets 10000 milliseconds, and the built instance
            // is kept and reused on later calls.
            configService = builder.ycx(10000L, timeUnit).zb(10000L, timeUnit).sya(10000L, timeUnit).ycx();
        }
        return configService;
    }

    public static String getCacheDir() {
        // An empty value is treated like null, so resolution is retried until a non-empty path is
        // stored.
        if (TextUtils.isEmpty(cacheDir)) {
            try {
                File newCacheDir = new File(context.getFilesDir(), "ttad_dir");
                if (!newCacheDir.exists()) {
                    newCacheDir.mkdirs();
                }
                cacheDir = newCacheDir.getAbsolutePath();
            } catch (Throwable th) {
                sya.ycx(th, "", "", "", 40);
            }
        }
        return cacheDir;
    }
}
