/*
 * Static pass-throughs to platform calls: a foreground-service PendingIntent, a BitmapFactory
 * option reset, receiver registration with a flags argument, and setting POSIX file permissions.
 * It also has an empty reset method.
 */
package app.core;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

import com.mbridge.msdk.out.LoadingActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;

public final class SystemCompatUtils {
    public static PendingIntent getForegroundServicePendingIntent(androidx.media3.session.OooOo0_2 context, int i, Intent intent) {
        // The flags value 67108864 is passed through unchanged with the caller's request code and
        // Intent.
        return PendingIntent.getForegroundService(context, i, intent, 67108864);
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public static void reset() {
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void registerReceiverCompat(LoadingActivity activity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Uses the overload that takes a flags int, here 4.
        activity.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void setPosixPermissions(Path target, EnumSet perms) throws IOException {
        // Files.setPosixFilePermissions throws UnsupportedOperationException on a file system
        // without POSIX attributes and IOException on I/O failure.
        Files.setPosixFilePermissions(target, perms);
    }
}
