/*
 * Static wrappers around single platform calls: copying an audio focus request into a new builder,
 * registering a billing broadcast receiver, and clearing a bitmap decode option.
 */
package app.cast.util;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.AudioFocusRequest;

import app.billing.override.ServiceConnector;

public final class AudioFocusHelper {

    public static AudioFocusRequest.Builder createBuilder(
            android.media.AudioFocusRequest request
    ) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void registerBillingReceiver(
            Context context,
            ServiceConnector connector,
            IntentFilter filter,
            int flags
    ) {
        // Only senders holding the named Play billing permission can deliver to this receiver, and
        // the null handler runs its callbacks on the main thread.
        context.registerReceiver(
                connector,
                filter,
                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST",
                null,
                flags);
    }

    public static void clearColorSpace(
            BitmapFactory.Options options
    ) {
        // Changes the caller's options object in place.
        options.outColorSpace = null;
    }

}
