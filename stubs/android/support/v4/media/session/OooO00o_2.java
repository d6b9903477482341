/* Stand-in for the API-29 helper the merged com/adjust/sdk/OooOoO0_2 (audio playback capture) calls: it adds game audio to what is captured. */
package android.support.v4.media.session;

public class OooO00o_2 {
    public static android.media.AudioPlaybackCaptureConfiguration.Builder OooO0OO(android.media.AudioPlaybackCaptureConfiguration.Builder builder) {
        return builder.addMatchingUsage(android.media.AudioAttributes.USAGE_GAME);
    }
}
