/*
 * Thin forwards to platform APIs for channel lookup, one-shot vibration, audio focus request
 * builders, receiver registration with caller-given flags, and clearing a decode color space.
 */
package app.dispatch2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.AudioFocusRequest;
import android.os.VibrationEffect;

import app.billing.override.ServiceConnector;

public final class SystemServiceHelper {
    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static VibrationEffect createOneShotVibration(int amplitude, long durationMillis) {
        // Arguments are swapped for the platform call, which takes duration first. createOneShot
        // rejects a non-positive duration, and any amplitude outside 1 to 255 other than
        // DEFAULT_AMPLITUDE.
        return VibrationEffect.createOneShot(durationMillis, amplitude);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
        // The builder is returned unfinished, so callers must call build to get the request.
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static void registerReceiver(Context context, ServiceConnector receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // With null, BitmapFactory chooses the color space itself rather than using one set
        // earlier through setPreferredColorSpace.
        options.inPreferredColorSpace = null;
    }
}
