/*
 * Static helpers for media playback UI. They turn a position into a clamped percentage, format
 * milliseconds as minutes:seconds, and switch a view's system UI flags for fullscreen according to
 * API level.
 */
package ads.util;

import android.os.Build;
import android.view.View;

public final class MediaUtils {
    /**
     * Read once when the class loads, then used by setFullscreen to pick the flag set.
     */
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    public static int percent(long position, long duration) {
        // A duration of zero or less returns 0, which avoids dividing by zero; for example,
        // position 250 with duration 1000 gives 25.
        int pos = (duration <= 0 ? 0 : (int) (position * 1.0 / duration * 100));
        // Clamps the result to 0..100, so position 1500 with duration 1000 gives 100 and a
        // negative position gives 0.
        return Math.min(Math.max(0, pos), 100);
    }
    public static String formatTime(long millis) {
        StringBuilder sb = new StringBuilder();
        // Total minutes, not wrapped at one hour: 3,723,000 ms gives 62.
        long minutes = millis / (1000 * 60);
        // Seconds within the current minute: 3,723,000 ms leaves 3, so the result is "62:03".
        long seconds = millis % (1000 * 60 * 60) % (1000 * 60) / 1000;
        // Values from 1 to 9 are padded to two digits ("05"), and zero or negative values print
        // "00", so -5000 ms formats as "00:00".
        if (minutes >= 10) {
            sb.append(minutes);
        } else if (minutes > 0) {
            sb.append(0).append(minutes);
        } else {
            sb.append("00");
        }
        sb.append(":");
        if (seconds >= 10) {
            sb.append(seconds);
        } else if (seconds > 0) {
            sb.append(0).append(seconds);
        } else {
            sb.append("00");
        }
        return sb.toString();
    }

    public static void setFullscreen(final View view, boolean showSystemUi) {
        // A null view is ignored without error.
        if (view == null) {
            return;
        }
        if (showSystemUi) {
            // SYSTEM_UI_FLAG_VISIBLE clears the hiding flags and brings back the status and
            // navigation bars.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // API 19 and up get immersive fullscreen with hidden navigation, API 16 to 18 get
            // fullscreen plus low profile, and older versions only dim the bars with low profile.
            if (sdkVersion >= 19) {
                view.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                );
            } else if (sdkVersion >= 16) {
                view.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                );
            } else {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }

}
